package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to GeneratedMessageLite.Builder; construction goes straight through.
 */
public final class ForwardingWrapper extends GeneratedMessageLite.Builder {
    public ForwardingWrapper(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
