package app.core;

/**
 * Span of a source from start to end; the constructor does not check that start ≤ end.
 */
public final class Segment {
    public final long end;
    public final SourceSpec source;
    public final long start;

    public Segment(SourceSpec source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
