package app.core;

/**
 * Stand-in for two library internals (not served): ExoPlayer's forwarding event listener, whose
 * owner receives the forwarded events, and the Google Mobile Ads SDK's holder of a gate that a
 * completed dispatch opens and a failed one closes.
 */
public class TaskHolder {
    public Object owner;
    public final Gate gate = new Gate();

    public static final class Gate {
        public volatile boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
