package app.core;

// Stand-in for Tink's AesGcmParameters (not served): key size and variant.
public class AesGcmParams {
    public int keySizeBytes;
    public OutputPrefixType2 variant;
}
