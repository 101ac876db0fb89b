package app.core;

/** Stand-in for a sample rate and sample count pair. */
public class TimingInfo {
    public long rate;
    public long count;
}
