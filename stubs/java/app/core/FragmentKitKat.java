package app.core;

// Stand-in for the Google Mobile Ads SDK's wrapper of a tracker fragment (not served).
public class FragmentKitKat {
    public Object delegate;
}
