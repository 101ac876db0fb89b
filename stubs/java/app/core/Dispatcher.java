package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's signal dispatcher (not rebuilt). */
public final class Dispatcher implements ServerInfo {
    public final Object[] inputs;

    public Config config;

    public Dispatcher(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public ListenableFuture createTask() {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public int getTaskCode() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Session resolve(SessionKey key) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void dispatch(Session session, int eventId, CallbackTiming timing) {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** The dispatcher's settings: the key of its current session. */
    public static final class Config {
        public Object session;
    }
}
