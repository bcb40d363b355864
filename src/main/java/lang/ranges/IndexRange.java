package lang.ranges;

/**
 * A range of string indices from start to endInclusive, both included.
 */
public final class IndexRange {

    public final int start;
    public final int endInclusive;

    public IndexRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
