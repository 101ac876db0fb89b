package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

// Stand-in for the keyset-handle interface the copied code implements (Tink's KeysetHandle is a
// final class).
public interface KeysetHandle {
    // Tink's key manager container (Registry), as the copied KeysetWrapper implements this name.
    Set keySet2();

    Object primitives();

    Object getPrimitive(Class primitiveType) throws GeneralSecurityException;

    Class getManagerClass();

    Class getStoreClass();

    static KeysetHandle fromProto(KeysetMessage keyset) {
        throw new UnsupportedOperationException("the copied keyset code is not rebuilt");
    }
}
