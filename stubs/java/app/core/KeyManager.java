/*
 * Maps factories by primitive class, throwing on duplicates, and takes the first factory's class
 * (Void when none) as primary; subclasses parse and validate keys.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Stand-in for Tink's KeyTypeManager in the form its copies here use: the key class, the primitive
// factories by primitive class, and the key operations a manager implements.
public abstract class KeyManager {
    public final Class keyClass;
    public final Map keyMap;
    public final Class primitiveClass;

    public KeyManager(Class keyClass, PrimitiveFactory[] factories) {
        this.keyClass = keyClass;
        HashMap map = new HashMap();
        for (PrimitiveFactory factory : factories) {
            if (map.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.primitiveClass.getCanonicalName());
            }
            map.put(factory.primitiveClass, factory);
        }
        this.primitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
        this.keyMap = Collections.unmodifiableMap(map);
    }

    public abstract MessageLite parseKey(ByteString bytes) throws InvalidProtocolBufferException;

    public abstract KeyFormatHolder getKeyFormatHolder();

    public abstract int getKeyMaterialType();

    public abstract String getKeyType();

    public abstract void validateKey(MessageLite key) throws GeneralSecurityException;
}
