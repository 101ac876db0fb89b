package app.core;

// Stand-in for the Google Mobile Ads SDK's remote component (not served).
public class RemoteComponent {
    public ScheduledTask task;
}
