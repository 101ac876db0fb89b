package app.core;

/** Stand-in for the Play services advertising id info the ads SDK reads (not served). */
public class AdIdInfo {
    public String id;
    public boolean limitAdTracking;
}
