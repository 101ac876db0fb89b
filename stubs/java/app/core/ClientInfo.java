package app.core;

/**
 * Stand-in for two merged Google Mobile Ads SDK internals (not served): the client info protobuf
 * message of an ad request (its slot info) and the client description the component graph builds
 * from the client, host name, locale, session and version name.
 */
public final class ClientInfo extends GeneratedMessage {
    static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

    static {
        GeneratedMessage.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
    }

    public final Object client;
    public final String hostName;
    public final Object locale;
    public final Object session;
    public final String versionName;
    private SlotInfo slotInfo;

    public ClientInfo(Object client, String hostName, Object locale, Object session, String versionName) {
        this.client = client;
        this.hostName = hostName;
        this.locale = locale;
        this.session = session;
        this.versionName = versionName;
    }

    private ClientInfo() {
        this(null, null, null, null, null);
    }

    public static void setSlotInfo(ClientInfo message, SlotInfo slotInfo) {
        message.slotInfo = slotInfo;
    }

    public SlotInfo getSlotInfo() {
        return slotInfo == null ? SlotInfo.DEFAULT_INSTANCE : slotInfo;
    }

    public ClientInfoBuilder toBuilder() {
        ClientInfoBuilder builder = (ClientInfoBuilder) newBuilderInstance();
        builder.instance = mutableCopy();
        return builder;
    }

    @Override
    public GeneratedMessage mutableCopy() {
        ClientInfo copy = new ClientInfo(client, hostName, locale, session, versionName);
        copy.slotInfo = slotInfo;
        return copy;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case NEW_BUILDER:
                return new ClientInfoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
