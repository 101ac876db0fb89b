package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): HostFragment.
public class HostFragment {
    public Object rootView;
}
