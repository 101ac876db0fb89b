package app.core;

// Stand-in for Tink's HmacParameters as the copied key builder reads it (fields, not Tink's
// getters).
public class HmacParams extends PrimaryParameters {
    public int keySizeBytes;
    public OutputPrefixType2 variant;
}
