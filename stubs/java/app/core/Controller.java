package app.core;

// Stand-in for the Google Mobile Ads SDK's controller (not served).
public class Controller {
    public Config config;

    public void start() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public static class Config {
        public Object listener;
    }
}
