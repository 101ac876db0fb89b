package app.core;

// Stand-in for Tink's HmacParameters (not served): key size and variant.
public class HmacParams extends PrimaryParameters {
    public int keySizeBytes;
    public OutputPrefixType2 variant;
}
