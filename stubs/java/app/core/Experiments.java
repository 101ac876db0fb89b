package app.core;

// Stand-in for the Google Mobile Ads SDK's experiment flags (not served): each gives its default.
public final class Experiments {
    public static final Flag TRACING = new Flag(Boolean.FALSE);

    private Experiments() {
    }

    /** One experiment flag. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object value() {
            return defaultValue;
        }
    }
}
