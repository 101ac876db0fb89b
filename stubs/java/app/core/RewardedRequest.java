package app.core;

// Stand-in for the Google Mobile Ads SDK's rewarded-ad request (not served).
public class RewardedRequest {
}
