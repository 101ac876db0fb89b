package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MeasurementLogger.
public class MeasurementLogger {
    public Object error;
    public Object info;
    public Object warning;
}
