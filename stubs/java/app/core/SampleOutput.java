package app.core;

// Stand-in for ExoPlayer's track output as the closed-caption reader copy uses it (not public in
// this shape).
public interface SampleOutput {
    void setFormat(MatchContext format);
}
