package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

// Stand-in for the Google Mobile Ads SDK's signal transforms (not served): toSignal builds the
// signal (the SDK's work, not rebuilt); onErrorFallback gives no signal.
public final class SignalTransforms {
    public static final Function toSignal = signals -> {
        throw UnbuiltFactory.unbuilt(SignalTransforms.class);
    };
    public static final AsyncFunction onErrorFallback = error -> Futures.immediateFuture(null);

    private SignalTransforms() {
    }
}
