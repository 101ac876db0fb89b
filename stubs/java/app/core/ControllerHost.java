package app.core;

// Stand-in for the host of a Google Mobile Ads SDK controller (not served).
public class ControllerHost {
    public Controller active;
    public Object listener;
}
