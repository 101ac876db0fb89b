package app.core;

// Stand-in for the Google Mobile Ads SDK's shared listener actions (not served): EVENT_ACTION tells
// an ad event forwarder, resetAction resets an ad state listener.
public final class ListenerActions {
    public static final ObjectSink EVENT_ACTION = listener -> ((AdEventForwarder) listener).notifyEvent();
    public static final ObjectSink resetAction = listener -> ((SessionResetListener) listener).resetSession();

    private ListenerActions() {
    }
}
