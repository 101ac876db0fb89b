package app.core;

// Stand-in for protobuf-lite's RawMessageInfo (not served): a message's default instance and its
// schema as the generated code gives it.
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
