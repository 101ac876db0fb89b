package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Google Mobile Ads SDK's shaded copy of protobuf-lite's GeneratedMessageLite (not
 * served; the app's other messages use protobuf-lite itself): keeps the default instances and runs
 * the operations of a message's dynamicMethod.
 */
public abstract class GeneratedMessage {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    private static final Map<Class, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Runs one message operation: 1 is-initialized, 4 new instance, 5 new builder, 6 default instance. */
    public abstract Object dynamicMethod(int method, GeneratedMessage arg);

    /** A new instance with this one's fields, for a builder to change. */
    public abstract GeneratedMessage mutableCopy();

    public final Object newBuilderInstance() {
        return dynamicMethod(NEW_BUILDER, null);
    }
}
