/*
 * Registers the Tink AES-SIV key type when the class loads. The static block checks the single
 * DeterministicAead factory for a duplicate primitive class, then sets TYPE_URL to the AesSivKey
 * type URL and registers ValueFactory with KeyRegistry. Unless Tink is limited to FIPS algorithms,
 * it also registers a descriptor for AesSivKey with that factory. A GeneralSecurityException is
 * rethrown as ExceptionInInitializerError, so the class cannot be used afterwards.
 */
package app.core;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.proto.AesSivKey;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class SivKeyTypes
{
    public static final String TYPE_URL;

    static {
        final PrimitiveFactory[] factories = new PrimitiveFactory[] { new PrimitiveFactory(9, DeterministicAead.class) };
        final HashMap<Object, PrimitiveFactory> hashMap = new HashMap<Object, PrimitiveFactory>();
        int i = 0;
        // Visits each factory once. Reaching i > 0 means the one-element array held no duplicate,
        // and registration proceeds.
        while (true) {
            if (i > 0) {
                final Class primitiveClass = factories[0].primitiveClass;
                Collections.unmodifiableMap(hashMap);
                TYPE_URL = "type.googleapis.com/".concat("google.crypto.tink.AesSivKey");
                final TinkFipsUtil.AlgorithmFipsCompatibility configValue = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
                try {
                    KeyRegistry.registerManager(ValueFactory.INSTANCE);
                    // When useOnlyFips is true, only ValueFactory is registered and AesSivKey is
                    // not.
                    if (!TinkFipsUtil.useOnlyFips()) {
                        KeyRegistry.register(new KeyTypeDescriptor(AesSivKey.class, new PrimitiveFactory[] { new PrimitiveFactory(9, DeterministicAead.class) }, 8));
                    }
                }
                catch (GeneralSecurityException cause) {
                    throw new ExceptionInInitializerError(cause);
                }
                break;
            }
            final PrimitiveFactory factory = factories[i];
            // A repeated primitive class logs an error and stops before any registration.
            if (hashMap.containsKey(factory.primitiveClass)) {
                Logger3.error("KeyTypeManager constructed with duplicate factories for primitive ".concat(String.valueOf(factory.primitiveClass.getCanonicalName())));
                // the type URL stays unset when the factories clash
                TYPE_URL = null;
                break;
            }
            hashMap.put(factory.primitiveClass, factory);
            ++i;
        }
    }
}
