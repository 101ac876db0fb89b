package app.core;

// Stand-in for Tink's AesCmacParameters.Variant as the copied key builder compares it.
public enum CmacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
