package app.core;

import java.util.HashSet;

// Stand-in for a Google Mobile Ads SDK listener emitter (not served): it dispatches to its
// listeners, and is set as a web view's page listener with its target and kind.
public class CallbackDispatcher extends ListenerDispatcher {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        super(new HashSet());
        this.target = target;
        this.kind = kind;
    }
}
