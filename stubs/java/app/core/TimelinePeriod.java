package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TimelinePeriod.
public class TimelinePeriod {
    public Object positionInWindowUs;
}
