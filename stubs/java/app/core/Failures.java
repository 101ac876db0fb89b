package app.core;

// Stand-in for the Google Mobile Ads SDK's failure helper (not served): marks code that cannot run.
public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        throw new AssertionError();
    }
}
