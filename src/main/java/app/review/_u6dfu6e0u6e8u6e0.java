package app.review;

/**
 * Helpers of the obfuscated build used by ActivityUtils and StringUtils: a guard, and plain String
 * and StringBuffer accessors.
 */
public final class _u6dfu6e0u6e8u6e0 {

    public static String _۟ۡۦ۟ۦ(int value) {
        return String.valueOf(value);
    }

    public static String _ۣ۟۠ۨۢ(StringBuffer buffer) {
        return buffer.toString();
    }

    public static int _۟ۢۥۡۡ(String str) {
        return str.length();
    }

    public static int _ۤۦۤ() {
        return 1;
    }
}
