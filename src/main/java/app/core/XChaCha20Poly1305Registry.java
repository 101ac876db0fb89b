/*
 * Builds the static descriptors for the XChaCha20-Poly1305 key type once, at class load. These are
 * the type URL as bytes, the parameters class and the key class, and a key template that pairs the
 * type URL with KeyTemplateInfo.DEFAULT.
 */
package app.core;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public abstract class XChaCha20Poly1305Registry {
    public static final ValueHolder2 aeadKeyManager;
    public static final ReferencePair keyTemplate;
    public static final ClassRef aeadFactory;
    public static final TypeHolder aeadKeyTypeManager;

    static {
        String typeUrl = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
        // One Bytes instance of the type URL is shared by aeadKeyManager and keyTemplate, so both
        // carry the same identifier.
        Bytes encodedTypeUrl = Util.toBytesFromPrintableAscii(typeUrl);
        aeadFactory = new ClassRef(XChaCha20Poly1305Parameters.class);
        aeadKeyManager = new ValueHolder2(encodedTypeUrl);
        aeadKeyTypeManager = new TypeHolder(XChaCha20Poly1305Key.class);
        KeyTemplateInfo template = KeyTemplateInfo.DEFAULT;
        keyTemplate = new ReferencePair(encodedTypeUrl, template);
    }
}
