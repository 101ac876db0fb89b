package app.core;

// Stand-in for an internal class of Tink (not served): HkdfHelper.
public class HkdfHelper {
    public Object algorithm;
    public HkdfHelper(String a0, int a1) {
    }
}
