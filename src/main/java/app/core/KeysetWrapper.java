/*
 * Adapts an EciesHpkePrivateKeyManager and a KeyManager to KeysetHandle. The key set is read from
 * the store's keyMap, and each primitive request builds a new KeyTypeWrapper over the store.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

public final class KeysetWrapper implements KeysetHandle {
    public final EciesHpkePrivateKeyManager store;
    public final KeyManager manager;

    public KeysetWrapper(EciesHpkePrivateKeyManager store, KeyManager manager) {
        this.store = store;
        this.manager = manager;
    }

    @Override
    public Set keySet2() {
        return ((Map) store.keyMap).keySet();
    }

    @Override
    public CallbackHolder primitives() {
        // Uses the store's own primitiveClass, and unlike getPrimitive it does not translate
        // constructor exceptions.
        return new KeyTypeWrapper(store, (Class) store.primitiveClass);
    }

    @Override
    public CallbackHolder getPrimitive(Class primitiveType) throws GeneralSecurityException {
        // An IllegalArgumentException from the KeyTypeWrapper constructor is rethrown as
        // GeneralSecurityException with the original as its cause, so callers handle only the
        // checked type.
        try {
            return new KeyTypeWrapper(store, primitiveType);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public Class getManagerClass() {
        return manager.getClass();
    }

    @Override
    public Class getStoreClass() {
        return store.getClass();
    }
}
