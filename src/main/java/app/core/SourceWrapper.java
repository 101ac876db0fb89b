package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * This only passes the message to GeneratedMessageLite.Builder and adds no behavior.
 */
public final class SourceWrapper extends GeneratedMessageLite.Builder {
    public SourceWrapper(GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
