package app.core;

// Stand-in for the Google Mobile Ads SDK's render request (not served).
public class RenderRequest {
    public Object loader;
}
