package app.core;

// Stand-in for the Google Mobile Ads SDK's request data (not served).
public class RequestData {
}
