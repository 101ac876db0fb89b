package app.core;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for the protobuf-lite message held as ConfigMessage's extras (not served).
public final class ExtrasMessage extends GeneratedMessageLite {
    private static final ExtrasMessage DEFAULT_INSTANCE = new ExtrasMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtrasMessage.class, DEFAULT_INSTANCE);
    }

    public static ExtrasMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ExtrasMessage();
            case NEW_BUILDER:
                return new app.core.Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // GET_PARSER also gives null here, where generated protobuf-lite code returns a parser
            // built on the default instance.
            default:
                return null;
        }
    }
}
