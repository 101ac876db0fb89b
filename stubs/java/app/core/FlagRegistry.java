package app.core;

// Stand-in for the Google Mobile Ads SDK's flag registry (not served): values are read from the
// flags' defaults.
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Values values = new Values();
    public final Experiments experiments = new Experiments();

    public static final class Values {
        public boolean get(Flag flag) {
            return (Boolean) flag.get();
        }
    }

    public static final class Experiments {
        public java.util.List getIds() {
            return new java.util.ArrayList();
        }
    }
}
