package app.core;

// Stand-in for zip4j's FileHeader (a central directory entry) as the copied extractor reads it.
public class CentralEntryHeader extends EntryHeader {
    public byte[] externalFileAttributes;
    public int diskNumberStart;
    public long offsetLocalHeader;
}
