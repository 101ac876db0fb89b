/*
 * Sends a timing callback for one request. It takes the AdHost held by the owner task, resolves
 * the session from the key in the host's dispatcher config, and dispatches event 1018 with a
 * CallbackTiming built from that session, the request id and the duration.
 */
package app.core;

public final class PostCallbackRunnable implements Runnable {
    
    public final ProxyTask owner;
    
    public final int requestId;
    
    public final long duration;
    
    public PostCallbackRunnable(int requestId, long duration, ProxyTask owner) {
        this.owner = owner;
        this.requestId = requestId;
        this.duration = duration;
    }

    @Override
    public final void run() {
        AdHost core = (AdHost) owner.target;
        int flags = ObjectUtil.DEFAULT;
        Dispatcher dispatcher = core.core.dispatcher;
        SessionKey sessionKey = (SessionKey) dispatcher.config.session;
        Session listener = dispatcher.resolve(sessionKey);
        dispatcher.dispatch(listener, 1018, new CallbackTiming(listener, this.requestId, this.duration));
        
    }
    
}
