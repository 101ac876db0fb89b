package app.core;

// Stand-in for Tink's AesGcmParameters as the copied key builder reads it (fields, not Tink's
// getters).
public class AesGcmParams {
    public int keySizeBytes;
    public OutputPrefixType2 variant;
}
