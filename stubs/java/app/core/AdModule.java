package app.core;

// Stand-in for a module of the Google Mobile Ads SDK's rewarded-ad component (not served).
public class AdModule {
}
