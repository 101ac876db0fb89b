package app.core;

// Stand-in for the Google Mobile Ads SDK's session component (not served; not rebuilt).
public class SessionToken {
    public final Object[] parts;

    public SessionToken(Object... parts) {
        this.parts = parts;
    }

    public void start() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
