package app.core;

// Stand-in for zip4j's Zip64ExtendedInfo as the copied extractor reads it.
public class Zip64ExtendedRecord {
    public long uncompressedSize = -1L;
    public long compressedSize = -1L;
}
