package app.core;

// Stand-in for zip4j's AESExtraDataRecord as the copied extractor reads it: the raw key-strength
// code and the compression method of the data.
public class AesExtraRecord {
    public int keyStrength;
    public int compressionMethod;
}
