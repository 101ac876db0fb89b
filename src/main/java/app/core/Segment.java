/*
 * Immutable range from start to end within the data that a DataSpec describes.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class Segment {
    public final long end;
    public final DataSpec source;
    public final long start;

    public Segment(DataSpec source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
