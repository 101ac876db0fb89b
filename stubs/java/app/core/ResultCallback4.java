package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ResultCallback4.
public class ResultCallback4 {
    public static Object CREATOR;
    public Object code;
    public Object value;
    public void getError() {}
}
