package app.core;

// Stand-in for the Google Mobile Ads SDK's slot info protobuf message (not served): the ad unit id.
public final class SlotInfo extends GeneratedMessage {
    static final SlotInfo DEFAULT_INSTANCE = new SlotInfo();

    static {
        GeneratedMessage.registerDefaultInstance(SlotInfo.class, DEFAULT_INSTANCE);
    }

    private String adUnitId = "";

    public static void setAdUnitId(SlotInfo message, String adUnitId) {
        // There is no null check, so a null id is stored as given, whereas protobuf-lite generated
        // setters throw NullPointerException on null.
        message.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public SlotInfoBuilder toBuilder() {
        SlotInfoBuilder builder = (SlotInfoBuilder) newBuilderInstance();
        builder.instance = mutableCopy();
        return builder;
    }

    @Override
    public GeneratedMessage mutableCopy() {
        SlotInfo copy = new SlotInfo();
        copy.adUnitId = adUnitId;
        return copy;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new SlotInfo();
            case NEW_BUILDER:
                return new SlotInfoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
