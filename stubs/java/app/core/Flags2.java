package app.core;

// Stand-in for Firebase measurement's flag keys (not public).
public final class Flags2 {
    public static final FlagKey DEFAULT_MAX_AGE = new FlagKey("default_max_age", null);
    public static final FlagKey POPULATE_FROM_DATABASE = new FlagKey("populate_from_database", null);

    private Flags2() {
    }
}
