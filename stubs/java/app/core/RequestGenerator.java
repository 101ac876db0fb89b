package app.core;

// Stand-in for the Google Mobile Ads SDK's generator of request data (not served).
public interface RequestGenerator {
    PendingResult executeAsync(RequestContext requestContext, GeneratorState state);
}
