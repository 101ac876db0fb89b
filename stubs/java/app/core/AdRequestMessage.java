package app.core;

// Stand-in for the Google Mobile Ads SDK's ad request protobuf message (not served): its client info.
public final class AdRequestMessage extends GeneratedMessage {
    private static final AdRequestMessage DEFAULT_INSTANCE = new AdRequestMessage();

    static {
        GeneratedMessage.registerDefaultInstance(AdRequestMessage.class, DEFAULT_INSTANCE);
    }

    private ClientInfo clientInfo;

    public static void setClientInfo(AdRequestMessage message, ClientInfo clientInfo) {
        message.clientInfo = clientInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo;
    }

    @Override
    public GeneratedMessage mutableCopy() {
        AdRequestMessage copy = new AdRequestMessage();
        copy.clientInfo = clientInfo;
        return copy;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new AdRequestMessage();
            case NEW_BUILDER:
                return new AdRequestBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Method codes not handled here give null, so this stub builds no parser or message
            // info.
            default:
                return null;
        }
    }
}
