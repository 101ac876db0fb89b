package app.core;

// Stand-in for Tink's AesCmacParameters.Variant (not served).
public enum CmacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
