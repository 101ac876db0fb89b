package app.core;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final EventSource request;
    public final EventHandler handler;
    public final EventInfo callback;
    public final EventData listener;

    public DispatchRunnable(EventSource request, EventHandler handler, EventInfo callback, EventData listener, int mode) {
        this.mode = mode;
        this.request = request;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.handler.handleStart(0, this.request.id, this.callback, this.listener);
                break;
            case 1:
                this.handler.handleComplete(0, this.request.id, this.callback, this.listener);
                break;
            default:
                this.handler.handleCancel(0, this.request.id, this.callback, this.listener);
                break;
        }
    }
}
