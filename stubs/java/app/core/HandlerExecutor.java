package app.core;

import android.os.Handler;
import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's handler executor (not served): posts tasks to the handler.
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int kind;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
