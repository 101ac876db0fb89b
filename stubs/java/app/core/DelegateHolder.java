package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Stand-in for the Google Mobile Ads SDK's delegate holder (not served): it holds a delegate, and as
// a listener of the owner's finished task it hands the task on (the SDK's handling is not rebuilt).
public class DelegateHolder implements Runnable, OnCompleteListener {
    public final Object owner;
    public final int kind;
    public Object delegate;

    public DelegateHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public void onComplete(Task task) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
