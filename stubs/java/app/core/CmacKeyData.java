package app.core;

// Stand-in for Tink's AesCmacKey (not served): parameters and output prefix.
public final class CmacKeyData {
    public final AesCmacParams params;
    public final TypeUrl outputPrefix;

    public CmacKeyData(AesCmacParams params, TypeUrl outputPrefix) {
        this.params = params;
        this.outputPrefix = outputPrefix;
    }
}
