/*
 * Null passes straight through. A text of exactly 5120 characters is returned unchanged, while
 * 5121 characters are cut to 5120.
 */
package app.notify;

/**
 * Text limits of a notification.
 */
public final class NotificationBuilder {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /** Cuts a text longer than 5120 characters down to its first 5120. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        if (text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}
