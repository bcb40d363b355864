/*
 * Two callbacks: one for a restart request, one carrying the chosen font path.
 */
package app.clock.core.dialog;

/**
 * Told by FontDialog about the confirmed font.
 */
public interface FontPickListener {
    void onRestartRequested();

    void applyFont(String path);
}
