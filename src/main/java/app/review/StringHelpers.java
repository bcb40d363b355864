package app.review;

/**
 * Helpers used by ActivityUtils and StringUtils: a guard that always passes, and plain String and
 * StringBuffer accessors.
 */
public final class StringHelpers {

    public static String valueOf(int value) {
        return String.valueOf(value);
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static int length(String str) {
        return str.length();
    }

    public static int guard() {
        return 1;
    }
}
