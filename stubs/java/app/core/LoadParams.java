package app.core;

// Stand-in for the Google Mobile Ads SDK's ad load parameters (not served).
public class LoadParams {
}
