/*
 * Builds, once at class initialization, static objects for the Tink AES-GCM key type. Two of them
 * share the same type-URL bytes, one is keyed to AesGcmParameters and one to PlaceholderComponent.
 * getKeyData makes a KeyData from a template's type URL alone.
 */
package app.core;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public abstract class KeyRegistry {
    public static final ClassRef aesGcmKeyManager;
    public static final ValueHolder2 aesGcmKeySerializer;
    public static final TypeHolder keyTypeManager;
    public static final ReferencePair keyTemplateHolder;

    static {
        // Converts the printable-ASCII type URL to Bytes once. The same instance is then handed to
        // both aesGcmKeySerializer and keyTemplateHolder.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        aesGcmKeyManager = new ClassRef(AesGcmParameters.class);
        aesGcmKeySerializer = new ValueHolder2(typeUrl);
        keyTypeManager = new TypeHolder(PlaceholderComponent.class);
        RequestFactory requestFactory = RequestFactory.DEFAULT;
        keyTemplateHolder = new ReferencePair(typeUrl, requestFactory);
    }

    /**
     * New key material for the template's key type.
     */
    public static KeyData getKeyData(KeyTemplate template) {
        // Only the template's typeUrl is carried over; nothing else from the template is read.
        return new KeyData(template.typeUrl);
    }
}
