package app.core;

// Stand-in for the key-parsing function objects of Tink's XChaCha20Poly1305 and AES-GCM-SIV proto
// serializations (R8-merged lambdas, internal); here they are only held beside their type URL.
public final class KeyTemplateInfo {
    public static final KeyTemplateInfo DEFAULT = new KeyTemplateInfo();
    public static final KeyTemplateInfo DEFAULT_TEMPLATE = new KeyTemplateInfo();
}
