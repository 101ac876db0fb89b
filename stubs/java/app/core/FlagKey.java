package app.core;

// Stand-in for a Google Mobile Ads SDK flag key (not served): the flag's name and default.
public final class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
