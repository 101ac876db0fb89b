package app.core;

// Stand-in for an ads SDK internal (not served): the host whose core holds the signal dispatcher
// that PostCallbackRunnable reports to.
public final class AdHost {
    public Core core;

    public static final class Core {
        public Dispatcher dispatcher;
    }
}
