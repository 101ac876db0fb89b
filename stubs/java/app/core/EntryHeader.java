package app.core;

import java.util.List;

// Stand-in for zip4j's AbstractFileHeader as the copied extractor reads and fills it (zip4j keeps
// these fields private).
public abstract class EntryHeader {
    public String fileName;
    public long crc;
    public long compressedSize;
    public long uncompressedSize;
    public boolean directory;
    public byte[] generalPurposeFlags;
    public long lastModifiedTime;
    public int compressionMethod;
    public boolean encrypted;
    public int encryptionMethod;
    public boolean dataDescriptorExists;
    public boolean fileNameUtf8Encoded;
    public int extraFieldLength;
    public List extraDataRecords;
    public Zip64ExtendedRecord zip64ExtendedInfo;
    public AesExtraRecord aesExtraDataRecord;
}
