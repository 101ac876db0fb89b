package app.core;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's future type as the copied code names it: a Guava
// ListenableFuture.
public interface FutureResult extends ListenableFuture<Object> {
}
