package app.core;

// Stand-in for the Google Mobile Ads SDK's runnable that reports initialization (not served).
public final class ReportRunnable implements Runnable {
    public final MultiPurposeHolder owner;
    public final int kind;
    public final String message;

    public ReportRunnable(MultiPurposeHolder owner, int kind, String message) {
        this.owner = owner;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        android.util.Log.i("Ads", "initialized: " + message);
    }
}
