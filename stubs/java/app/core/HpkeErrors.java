package app.core;

// Stand-in for Tink's HPKE error helper (not served).
public final class HpkeErrors {
    private HpkeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
