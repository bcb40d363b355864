/*
 * Only carries a reference to the fragment; it does no padding itself.
 */
package app.clock.listeners;

/**
 * Holds the fragment whose flip clock PaddingSeekListener pads.
 */
public final class PaddingHolder {
    public final FlipClockFragment fragment;

    public PaddingHolder(FlipClockFragment fragment) {
        this.fragment = fragment;
    }
}
