/*
 * Holds a pair of long offsets, a start and an end, fixed at construction.
 */
package app.core;

public final class LongPair2 {
    
    
    public final long start;

    public final long end;

    public LongPair2(long startOffset, long endOffset) {
        this.start = startOffset;
        this.end = endOffset;
    }
    
    
}
