package app.core;

// Stand-in for a Google Mobile Ads SDK match host (not served).
public class MatchHost {
}
