package app.core;

// Stand-in for the Google Mobile Ads SDK's runtime flags (not served); each flag reads its default.
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Flag flag) {
            return flag.get();
        }
    }
}
