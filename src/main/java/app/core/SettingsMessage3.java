/*
 * Defines a protobuf-lite message with two ints, a long and a byte string, all starting at their
 * defaults; the runtime gets its schema, new instances and the registered default through
 * dynamicMethod.
 */
package app.core;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage3 extends GeneratedMessageLite {
    private static final SettingsMessage3 DEFAULT_INSTANCE;

    private int flags;
    private int count;
    private long timestamp;
    private ByteString state = ByteString.EMPTY;

    public SettingsMessage3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object args, Object extra) {
        int op = method.ordinal() + 1;
        // Case numbers follow the MethodToInvoke ordinals; case 0 reports every instance as
        // initialized, and case 1 stores nothing.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {"", "", FieldVerifier.INSTANCE, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new SettingsMessage3();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return null;
            default:
                return null;
        }
    }

    static {
        // Registering at class load lets the runtime find the default instance by class before any
        // parse or build needs it.
        SettingsMessage3 instance = new SettingsMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, instance);
    }
}
