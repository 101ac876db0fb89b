package app.core;

// Stand-in for Tink's AesCmacParameters (not served): key size and variant.
public class AesCmacParams {
    public int keySizeBytes;
    public CmacVariant variant;
}
