package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite (not served; the copies of it that the app's
 * messages named ProtoBase, MessageBase and ProtoMessage point here). It keeps the default
 * instances and runs the operations of a message's dynamicMethod; the wire format is not bundled,
 * so parsing and serializing throw.
 */
public abstract class GeneratedMessage {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    private static final Map<Class, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static GeneratedMessage parseMessage(GeneratedMessage defaultInstance, Object data, Object extensions) {
        throw new UnsupportedOperationException("protobuf wire parsing is not bundled");
    }

    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Runs one message operation: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
    public abstract Object dynamicMethod(int method, GeneratedMessage arg);

    public final Object newBuilderInstance() {
        return dynamicMethod(NEW_BUILDER, null);
    }

    public byte[] toByteArray() {
        throw new UnsupportedOperationException("protobuf wire serializing is not bundled");
    }
}
