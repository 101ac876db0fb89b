package app.core;

// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider as copied (internals).
public interface MatchScorer {
    int score(Object candidate);
}
