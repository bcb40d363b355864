package lang.text;

import lang.ranges.IndexRange;

public final class StringRanges {

    /** The characters of str from range.start to range.endInclusive, both included. */
    public static String slice(String str, IndexRange range) {
        return str.substring(range.start, range.endInclusive + 1);
    }
}
