package app.core;

// Stand-in for Tink's AesCmacParameters as the copied key builder reads it (fields, not Tink's
// getters).
public class AesCmacParams {
    public int keySizeBytes;
    public CmacVariant variant;
}
