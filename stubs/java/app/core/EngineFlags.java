package app.core;

// Stand-in for the Google Mobile Ads SDK's JavaScript engine flags (not served); each reads its
// default.
public final class EngineFlags {
    public static final Setting REPORT_LOAD_FAILURE = new Setting(Boolean.FALSE);

    private EngineFlags() {}

    public static final class Setting {
        public final Object defaultValue;

        public Setting(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object read() {
            return defaultValue;
        }
    }
}
