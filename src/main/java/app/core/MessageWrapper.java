/*
 * Protobuf-lite builder that takes the message it builds on as its prototype.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapper extends GeneratedMessageLite.Builder {
    public MessageWrapper(GeneratedMessageLite protoBase) {
        super(protoBase);
    }
}
