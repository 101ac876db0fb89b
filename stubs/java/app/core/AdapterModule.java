package app.core;

// Stand-in for the adapter module of the Google Mobile Ads SDK's rewarded-ad component (not served).
public class AdapterModule {
}
