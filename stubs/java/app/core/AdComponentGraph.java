package app.core;

// Stand-in for the Google Mobile Ads SDK's ad component graph (not served).
public class AdComponentGraph {
}
