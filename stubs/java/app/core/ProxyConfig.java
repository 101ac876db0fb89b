package app.core;

// Stand-in for the Google Mobile Ads SDK's service-proxy request (not served).
public class ProxyConfig {
    public String url;
}
