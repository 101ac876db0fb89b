package app.core;

// Stand-in for the Google Mobile Ads SDK's request interceptor (not served): answers a request.
public interface Interceptor {
    Object onRequest(RequestSpec request);
}
