package app.core;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's retry-policy signal source (not served; not rebuilt).
public final class RetryPolicy2 implements ServerInfo {
    public final int kind;

    public RetryPolicy2(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture createTask() {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public int getTaskCode() {
        return kind;
    }
}
