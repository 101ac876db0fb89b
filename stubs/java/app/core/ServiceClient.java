package app.core;

// Stand-in for the Google Mobile Ads SDK's binder service client (not served).
public class ServiceClient {
}
