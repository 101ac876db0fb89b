package app.core;

/** Stand-in for a GMA configuration flag: name and default value. */
public final class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ConfigKey ofBoolean(String name, boolean defaultValue) {
        return new ConfigKey(name, defaultValue);
    }

    public static ConfigKey ofString(String name, String defaultValue) {
        return new ConfigKey(name, defaultValue);
    }

    public static ConfigKey ofLong(long defaultValue, String name) {
        return new ConfigKey(name, defaultValue);
    }

    /** The flag's value, as the flag registry reads it. */
    public Object read() {
        return AppRegistry.INSTANCE.flags.get(this);
    }
}
