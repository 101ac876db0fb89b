package app.core;

import com.google.crypto.tink.KeysetHandle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;

// Stand-in for the keyset handle the copied AndroidX security code gets primitives from: Tink's
// primitive of the type that the code's own interface extends, seen as that interface (KeyCipher,
// ValueCipher).
public class KeysetPrimitives {
    public final KeysetHandle handle;

    public KeysetPrimitives(KeysetHandle handle) {
        this.handle = handle;
    }

    public Object getPrimitive(Class primitiveClass) throws GeneralSecurityException {
        Object primitive = handle.getPrimitive(primitiveClass.getInterfaces()[0]);
        return Proxy.newProxyInstance(primitiveClass.getClassLoader(), new Class[] {primitiveClass}, (proxy, method, args) -> {
            try {
                return method.invoke(primitive, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
