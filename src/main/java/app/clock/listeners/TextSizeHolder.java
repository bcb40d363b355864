/*
 * Only carries a reference to the fragment; it performs no resizing itself.
 */
package app.clock.listeners;

/**
 * Holds the fragment whose flip clock TextSizeSeekListener resizes.
 */
public final class TextSizeHolder {
    public final FlipClockFragment fragment;

    public TextSizeHolder(FlipClockFragment fragment) {
        this.fragment = fragment;
    }
}
