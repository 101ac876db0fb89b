package app.core;

import javax.inject.Provider;

// Stand-in for the Google Mobile Ads SDK's delayed banner loader (not served): its component and listener.
public class DelayedBannerLoader {
    public Component component;
    public Object listener;

    /** The component the loader uses. */
    public static final class Component {
        public Provider runnerProvider;
    }
}
