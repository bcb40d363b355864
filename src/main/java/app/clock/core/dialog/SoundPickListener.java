/*
 * Two callbacks: a restart request and the index of the chosen sound label.
 */
package app.clock.core.dialog;

/**
 * Told by SoundDialog about the confirmed sound.
 */
public interface SoundPickListener {
    void onRestartRequested();

    void setSoundLabel(int index);
}
