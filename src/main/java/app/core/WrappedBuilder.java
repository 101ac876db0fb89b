/*
 * A builder that only passes its message to GeneratedMessageLite.Builder and adds nothing else.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedBuilder extends GeneratedMessageLite.Builder {
    public WrappedBuilder(GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
