package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ListenerActions.
public class ListenerActions {
    public static Object EVENT_ACTION;
    public static Object resetAction;
}
