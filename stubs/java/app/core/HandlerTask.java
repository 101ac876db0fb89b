package app.core;

// Stand-in for the Google Mobile Ads SDK's handler task of a timer (not served): it tells the
// holder's timer owner that the time is up.
public class HandlerTask implements Runnable {
    public final MultiHolder holder;
    public final int kind;

    public HandlerTask(MultiHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TimerOwner) holder.extra).onTimer();
    }
}
