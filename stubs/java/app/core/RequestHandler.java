package app.core;

// Stand-in for the Google Mobile Ads SDK's request handler (not served).
public interface RequestHandler {
    Response handle(RequestSpec request);
}
