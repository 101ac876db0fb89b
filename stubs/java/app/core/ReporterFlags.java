/*
 * Three setting holders each wrap one final default, and their value() returns it unchanged, since
 * nothing here can set or override it.
 */
package app.core;

// Stand-in for the Google Mobile Ads SDK's crash-reporter settings (not served); each reads its
// default, which leaves crash reporting off.
public final class ReporterFlags {
    public static final BooleanSetting enabled = new BooleanSetting(false);
    public static final BooleanSetting skipFiltering = new BooleanSetting(false);
    public static final TextSetting packagePrefix = new TextSetting("com.google.android.gms.ads");
    public static final LongSetting pbTm = new LongSetting(0L);

    private ReporterFlags() {}

    public static final class BooleanSetting {
        public final boolean defaultValue;

        public BooleanSetting(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }

        public boolean value() {
            return defaultValue;
        }
    }

    public static final class TextSetting {
        public final String defaultValue;

        public TextSetting(String defaultValue) {
            this.defaultValue = defaultValue;
        }

        public String value() {
            return defaultValue;
        }
    }

    public static final class LongSetting {
        public final long defaultValue;

        public LongSetting(long defaultValue) {
            this.defaultValue = defaultValue;
        }

        public long value() {
            return defaultValue;
        }
    }
}
