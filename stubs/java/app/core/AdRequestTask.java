package app.core;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's ad request task (not served; the SDK's request is not
// rebuilt).
public class AdRequestTask {
    public ListenableFuture start() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
