package app.core;

// Stand-in for the Google Mobile Ads SDK's service status update (not served).
public class ServiceUpdate {
    public Status status = new Status();

    /** The status carried by the update. */
    public static final class Status {
        public Info info = new Info();
    }

    /** Whether the service can be used. */
    public static final class Info {
        public boolean available;

        public boolean isAvailable() {
            return available;
        }
    }
}
