package app.core;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

// Stand-in for Play services measurement's telemetry failure listener (not served): a failed log
// call records the time it was tried.
public final class TimestampCallback implements OnFailureListener {
    public final MultiHolder holder;
    public final long elapsedRealtime;
    public final int kind;

    public TimestampCallback(MultiHolder holder, long elapsedRealtime, int kind) {
        this.holder = holder;
        this.elapsedRealtime = elapsedRealtime;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        ((AtomicLong) holder.extra).set(elapsedRealtime);
    }
}
