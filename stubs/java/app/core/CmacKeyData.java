package app.core;

// Stand-in for Tink's AesCmacKey as the copied key builder creates it (parameters and output
// prefix; Tink's constructor is not public).
public final class CmacKeyData {
    public final AesCmacParams params;
    public final TypeUrl outputPrefix;

    public CmacKeyData(AesCmacParams params, TypeUrl outputPrefix) {
        this.params = params;
        this.outputPrefix = outputPrefix;
    }
}
