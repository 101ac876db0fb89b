package app.core;

/** Stand-in for the pending-result notification of a Play services API client. */
public final class ResultNotifier {
    public static int notified;

    public static void notifyResult() {
        notified++;
    }
}
