package app.core;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder (not served): builds on a mutable copy
 * of the default instance. Merging needs the wire schema, which is not bundled.
 */
public class ProtoBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    public boolean isBuilt;

    public ProtoBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance == null ? null
                : (GeneratedMessage) defaultInstance.dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE, null);
    }

    public static void mergeFromInstance(Object dest, Object src) {
        throw new UnsupportedOperationException("protobuf message merging is not bundled");
    }

    /** Gives the builder its own instance again after build handed the current one out. */
    public void copyOnWrite() {
        if (isBuilt) {
            GeneratedMessage copy = (GeneratedMessage) instance.dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE, null);
            mergeFromInstance(copy, instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public void ensureMutable() {
        copyOnWrite();
    }

    public GeneratedMessage build() {
        isBuilt = true;
        return instance;
    }
}
