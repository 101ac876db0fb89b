package app.core;

// Stand-in for a loaded ad of the Google Mobile Ads SDK (not served).
public class LoadedAd {
    public Callbacks callbacks;
    public Request request;
    public Adapter adapter;

    public static class Callbacks {
        public DelegateHolder holder;
    }

    public static class Request {
        public String id;
    }

    public static class Adapter {
        public String name;
    }
}
