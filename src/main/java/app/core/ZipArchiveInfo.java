/*
 * Value holder whose constructor copies its eleven arguments into public final fields without
 * checks; the long arrays and the block array are kept as passed, so a caller that later changes
 * one of them also changes what this object exposes.
 */
package app.core;

public final class ZipArchiveInfo {
    public final ProgressListener extraInfo;
    public final long offset;
    public final long totalSize;
    public final long[] starts;
    public final long[] sizes;
    public final long timestamp;
    public final int status;
    public final int flags;
    public final ArchiveBlock[] blocks;
    public final int version;
    public final int count;

    public ZipArchiveInfo(int version, int count, long totalSize, long offset, long timestamp, ProgressListener extraInfo, int flags, ArchiveBlock[] blocks, int status, long[] starts, long[] sizes) {
        this.version = version;
        this.count = count;
        this.totalSize = totalSize;
        this.offset = offset;
        this.timestamp = timestamp;
        this.extraInfo = extraInfo;
        this.flags = flags;
        this.blocks = blocks;
        this.status = status;
        this.starts = starts;
        this.sizes = sizes;
    }
}
