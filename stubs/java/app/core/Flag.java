package app.core;

// Stand-in for a flag of the Google Mobile Ads SDK (not served): a named flag with its default.
public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
