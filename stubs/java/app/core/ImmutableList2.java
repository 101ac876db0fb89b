package app.core;

/**
 * Stand-in for several library classes R8 merged under this name, picked by kind: a value holder
 * of Guava's ToStringHelper chain (next, value), ExoPlayer's RTSP client message listener
 * (session, finish, DESCRIBE response), the ads SDK's info source, and Moshi/Lottie's JSON key options.
 */
public final class ImmutableList2 {
    public final int kind;
    public final Object source;
    public ImmutableList2 next;
    public Object value;
    public Object session;
    public Object lastResponse;
    public boolean finished;
    public String[] names;

    public ImmutableList2(int kind, boolean flag) {
        this.kind = kind;
        this.source = null;
    }

    public ImmutableList2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public static ImmutableList2 of(String... names) {
        ImmutableList2 options = new ImmutableList2(0, false);
        options.names = names;
        return options;
    }

    public void onDescribeResponse(ComponentHolder response) {
        lastResponse = response;
    }

    public void finish() {
        finished = true;
    }

    public ClientInfo getInfo() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
