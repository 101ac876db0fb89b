package app.core;

import android.window.OnBackInvokedCallback;

// Stand-in for androidx.activity's back callback lambda (Api33Impl, internal): runs the handler
// when back is invoked.
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Runnable handler;
    public final int kind;

    public BackCallbackAdapter(Runnable handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.run();
    }
}
