package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): BroadcastCompat.
public class BroadcastCompat {
    public static void configure(android.app.BroadcastOptions a0) {}
}
