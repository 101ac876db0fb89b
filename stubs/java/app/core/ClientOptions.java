package app.core;

// Stand-in for the Google Mobile Ads SDK's web view client options (not served).
public final class ClientOptions {
    private static final ClientOptions INSTANCE = new ClientOptions();

    public static ClientOptions instance() {
        return INSTANCE;
    }
}
