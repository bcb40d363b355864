/*
 * One callback per dialog button, so an implementer handles each press separately.
 */
package app.ads;

/**
 * Told by RewardLockDialog which of its buttons was pressed: watch ad or close.
 */
public interface RewardLockListener {
    void onWatchAd();

    void onClose();
}
