package app.core;

/**
 * Stand-in for the ads SDK's protobuf message of device signals (not served): the fields its
 * signal tasks set.
 */
public final class DeviceSignals extends GeneratedMessage {
    static final DeviceSignals DEFAULT_INSTANCE = new DeviceSignals();

    static {
        GeneratedMessage.registerDefaultInstance(DeviceSignals.class, DEFAULT_INSTANCE);
    }

    /**
     * String fields start as null here, while a generated protobuf-lite message starts them as the
     * empty string.
     */
    public String advertisingId;
    public int checkState;
    public long countersFirst;
    public long countersSecond;
    public long elapsedValue;
    public long firstLaunchTime;
    public int flagState;
    public String infoString;
    public long installTime;
    public boolean limitAdTracking;
    public long metricExtra;
    public long metricPrimary;
    public long metricSecondary;
    public long pairFirst;
    public long pairSecond;
    public String resettableId;
    public int settingState;
    public long timestamp;
    public int toggleState;
    public boolean idFromClient;

    /**
     * These setters store any value, null included, while generated protobuf-lite setters throw on
     * a null string.
     */
    public static void setAdvertisingId(DeviceSignals message, String value) {
        message.advertisingId = value;
    }

    public static void setCheckState(DeviceSignals message, int value) {
        message.checkState = value;
    }

    public static void setCountersFirst(DeviceSignals message, long value) {
        message.countersFirst = value;
    }

    public static void setCountersSecond(DeviceSignals message, long value) {
        message.countersSecond = value;
    }

    public static void setElapsedValue(DeviceSignals message, long value) {
        message.elapsedValue = value;
    }

    public static void setFirstLaunchTime(DeviceSignals message, long value) {
        message.firstLaunchTime = value;
    }

    public static void setFlagState(DeviceSignals message, int value) {
        message.flagState = value;
    }

    public static void setInfoString(DeviceSignals message, String value) {
        message.infoString = value;
    }

    public static void setInstallTime(DeviceSignals message, long value) {
        message.installTime = value;
    }

    public static void setLimitAdTracking(DeviceSignals message, boolean value) {
        message.limitAdTracking = value;
    }

    public static void setMetricExtra(DeviceSignals message, long value) {
        message.metricExtra = value;
    }

    public static void setMetricPrimary(DeviceSignals message, long value) {
        message.metricPrimary = value;
    }

    public static void setMetricSecondary(DeviceSignals message, long value) {
        message.metricSecondary = value;
    }

    public static void setPairFirst(DeviceSignals message, long value) {
        message.pairFirst = value;
    }

    public static void setPairSecond(DeviceSignals message, long value) {
        message.pairSecond = value;
    }

    public static void setResettableId(DeviceSignals message, String value) {
        message.resettableId = value;
    }

    public static void setSettingState(DeviceSignals message, int value) {
        message.settingState = value;
    }

    public static void setTimestamp(DeviceSignals message, long value) {
        message.timestamp = value;
    }

    public static void setToggleState(DeviceSignals message, int value) {
        message.toggleState = value;
    }

    public static void markIdFromClient(DeviceSignals message) {
        message.idFromClient = true;
    }

    @Override
    public GeneratedMessage mutableCopy() {
        DeviceSignals copy = new DeviceSignals();
        copy.advertisingId = advertisingId;
        copy.checkState = checkState;
        copy.countersFirst = countersFirst;
        copy.countersSecond = countersSecond;
        copy.elapsedValue = elapsedValue;
        copy.firstLaunchTime = firstLaunchTime;
        copy.flagState = flagState;
        copy.infoString = infoString;
        copy.installTime = installTime;
        copy.limitAdTracking = limitAdTracking;
        copy.metricExtra = metricExtra;
        copy.metricPrimary = metricPrimary;
        copy.metricSecondary = metricSecondary;
        copy.pairFirst = pairFirst;
        copy.pairSecond = pairSecond;
        copy.resettableId = resettableId;
        copy.settingState = settingState;
        copy.timestamp = timestamp;
        copy.toggleState = toggleState;
        copy.idFromClient = idFromClient;
        return copy;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new DeviceSignals();
            case NEW_BUILDER:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other method code gives null here, where generated protobuf-lite code throws
            // UnsupportedOperationException.
            default:
                return null;
        }
    }
}
