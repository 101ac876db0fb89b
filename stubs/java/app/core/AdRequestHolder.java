package app.core;

/** Stand-in for a GMA ad request holder. */
public class AdRequestHolder {
    public Object request;
}
