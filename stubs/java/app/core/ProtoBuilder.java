package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's shaded copy of protobuf-lite's GeneratedMessageLite.Builder
 * (not served): builds on a mutable copy of the default instance, and copies its instance again
 * after build handed it out.
 */
public class ProtoBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    public boolean isBuilt;

    public ProtoBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(GeneratedMessage.NEW_MUTABLE_INSTANCE, null);
    }

    public void copyOnWrite() {
        if (isBuilt) {
            instance = instance.mutableCopy();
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
