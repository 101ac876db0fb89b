/*
 * Defines a protobuf-lite message with a single default instance, registered when the class loads.
 * dynamicMethod answers the runtime's per-operation requests: it reports the message as
 * initialized, builds message info, and creates new instances and builders. For the
 * default-instance request it hands back the shared instance, and it returns null for the rest.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int intValue;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unused) {
        // Adding one and then subtracting one cancels out, so each case number equals the
        // MethodToInvoke ordinal.
        int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = TypeVerifier.INSTANCE;
                ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }

    static {
        // Registration happens in the static initializer, so the default exists before any
        // dynamicMethod call can return it.
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }
}
