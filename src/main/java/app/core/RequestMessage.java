/*
 * Defines a protobuf-lite request message holding a header, an int and two byte strings, and
 * parses it from bytes. parseFrom hands the registered default instance to the runtime as the
 * prototype, and dynamicMethod supplies the schema, new instances and that default, which the
 * static block sets up at class load.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.ByteString;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestMessage extends GeneratedMessageLite {
    private static final RequestMessage DEFAULT_INSTANCE;

    private RequestHeader header;
    private int flags;
    private ByteString sortOrder = ByteString.EMPTY;
    private ByteString fallbackOrder;

    /**
     * Sets fallbackOrder to the empty byte string because its declaration has no initializer, so
     * neither getter returns null on a new message.
     */
    public RequestMessage() {
        ByteString defUrl = ByteString.EMPTY;
        sortOrder = defUrl;
        fallbackOrder = defUrl;
    }

    public static RequestMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException rather than giving a partial
        // message.
        return (RequestMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final RequestHeader getHeader() {
        RequestHeader result = this.header;
        // An unset header reads as the header's default instance, never as null.
        return result == null ? RequestHeader.getDefaultInstance() : result;
    }

    public final ByteString getFallbackOrder() {
        return fallbackOrder;
    }

    public final ByteString getSortOrder() {
        return sortOrder;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object args, Object extra) {
        int op = method.ordinal() + 1;
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new RequestMessage();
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
        RequestMessage instance = new RequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, instance);
    }
}
