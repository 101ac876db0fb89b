/*
 * Lite protobuf message for a config record: a name, an enabled flag, nested settings and extras
 * messages, and an entry message. The static block creates one default instance and registers it
 * with the protobuf runtime, which then calls dynamicMethod for new instances, builders and
 * message info. Presence is kept in bitField: bit 1 enabled, 2 extras, 4 settings, 8 name; of the
 * setters shown only setName sets a bit.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage defaultInstance;
    private int bitField;
    private boolean enabled_;
    private ExtrasMessage extras_;
    private SettingsMessage settings_;
    private String name_ = "";

    static {
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setName(ConfigMessage configMessage, String str) {
        // Marks the name as present before storing it; hasName reads this same bit 8.
        configMessage.bitField |= 8;
        configMessage.name_ = str;
    }

    // Operation index dispatch used by the message runtime
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object extra) {
        // Adding one and subtracting it again leaves i2 equal to the ordinal, so ordinal 3 gives
        // i2 = 3 and returns a fresh ConfigMessage.
        int i = method.ordinal() + 1;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objArr);
        } else if (i2 == 3) {
            return new ConfigMessage();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    // Every other ordinal, including 1, ends here; throw null raises a
                    // NullPointerException.
                    throw null;
                }
                return defaultInstance;
            }
            return new ConfigMessageBuilder(defaultInstance);
        }
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final String getName() {
        return this.name_;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settingsMessage = this.settings_;
        // Falls back to the shared default instance while unset, so callers never get null; use
        // hasSettings to tell the two apart.
        return settingsMessage == null ? SettingsMessage.getDefaultInstance() : settingsMessage;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSettings() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    /** The entry of Firebase measurement's config message that shares this name (that message is not rebuilt). */
    private EntryMessage entry_;

    public final EntryMessage getEntry() {
        // Unlike getSettings and getExtras, this returns the raw field, so it is null until
        // setEntry is called.
        return this.entry_;
    }

    public static void setEntry(ConfigMessage configMessage, EntryMessage entryMessage) {
        configMessage.entry_ = entryMessage;
    }

    public final ExtrasMessage getExtras() {
        ExtrasMessage extrasMessage = this.extras_;
        // Same fallback as getSettings: the shared default instance stands in for an unset value.
        return extrasMessage == null ? ExtrasMessage.getDefaultInstance() : extrasMessage;
    }

    public final boolean hasExtras() {
        return (this.bitField & 2) != 0;
    }
}
