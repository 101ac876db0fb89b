package app.core;


/**
 * A callback chosen by kind. Kind 16 takes the push-message endpoint (notifUrl.json, its "url")
 * for a new messaging token and sends the token there on a worker thread (DispatchTask kind 6);
 * a failed lookup sends nothing. Kind 12 tells an ads load callback that the load failed (code 1).
 */
public final class CallbackTask implements Runnable, ParseCallback, BodyCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = null;
    }

    @Override
    public final void onBodyReady(PlainBody body) {
        ParsedBody url = body.get("url");
        if (url != null && !(url instanceof NullBody)) {
            new Thread(new DispatchTask(target, payload, url.asString(), 6)).start();
        }
    }

    @Override
    public final void onSuccess(NodeList list) {
        if (list.children.size() > 0) {
            onBodyReady(list.getChild(0).asBody());
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        android.util.Log.w("CallbackTask", "Push endpoint unavailable", t);
    }

    @Override
    public final void run() {
        ((LoadCallback) target).onAdFailedToLoad(1);
    }
}
