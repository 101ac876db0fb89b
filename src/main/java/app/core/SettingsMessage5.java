/*
 * A protobuf-lite message holding an int bitFlags, a SettingsValue and a state ByteString. One
 * default instance is created and registered in the static block, and builders and parsing start
 * from it. The static setters change a given message's fields in place.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.ByteString;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage5 extends GeneratedMessageLite {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitFlags;
    private SettingsValue settings;
    /**
     * Starts as ByteString.EMPTY, so getState returns null only if setState stores null.
     */
    private ByteString state = ByteString.EMPTY;

    static {
        SettingsMessage5 defaultInstance = new SettingsMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearBitFlags(SettingsMessage5 message) {
        message.bitFlags = 0;
    }

    public static void setSettings(SettingsMessage5 message, SettingsValue settings) {
        // A null settings throws NullPointerException here; setState has no such check.
        settings.getClass();
        message.settings = settings;
    }

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage5 parseFrom(ByteString data, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (SettingsMessage5) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static void setState(SettingsMessage5 message, ByteString state) {
        message.state = state;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object protoMessage, Object extra) {
        // Results by MethodToInvoke ordinal: 0 returns 1, 2 returns the message info, 3 returns a
        // new empty message, 4 returns a builder on the default instance, and 5 returns the
        // default instance. Every other ordinal returns null.
        int i = method.ordinal() + 1;
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage5();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final SettingsValue getSettings() {
        SettingsValue settings = this.settings;
        // Never returns null: an unset field reads as SettingsValue's default instance.
        return settings == null ? SettingsValue.getDefaultInstance() : settings;
    }

    public final int getBitFlags() {
        return this.bitFlags;
    }

    public final ByteString getState() {
        return this.state;
    }
}
