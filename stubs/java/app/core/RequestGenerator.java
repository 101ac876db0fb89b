package app.core;

import com.google.common.util.concurrent.FluentFuture;

// Stand-in for the Google Mobile Ads SDK's generator of request data (not served).
public interface RequestGenerator {
    FluentFuture executeAsync(RequestContext requestContext, GeneratorState state);
}
