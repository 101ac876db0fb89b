package app.core;

public final class RequestMessage extends GeneratedMessage {
    private static final RequestMessage DEFAULT_INSTANCE;

    private RequestHeader header;
    private int flags;
    private ByteReader sortOrder = ByteReader.EMPTY;
    private ByteReader fallbackOrder;

    public RequestMessage() {
        ByteReader defUrl = ByteReader.EMPTY;
        sortOrder = defUrl;
        fallbackOrder = defUrl;
    }

    public static RequestMessage parseFrom(ArrayByteString data, ExtensionLookup registry) {
        return (RequestMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final RequestHeader getHeader() {
        RequestHeader result = this.header;
        return result == null ? RequestHeader.getDefaultInstance() : result;
    }

    public final ByteReader getFallbackOrder() {
        return fallbackOrder;
    }

    public final ByteReader getSortOrder() {
        return sortOrder;
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage args) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestBuilder(DEFAULT_INSTANCE);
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
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, instance);
    }
}
