package app.core;

// Stand-in for an internal class of the Google Mobile Ads SDK (not served): MatchScorer.
public interface MatchScorer {
}
