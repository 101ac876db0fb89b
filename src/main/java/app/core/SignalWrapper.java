package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for the wrapped message; adds nothing beyond GeneratedMessageLite.Builder.
 */
public final class SignalWrapper extends GeneratedMessageLite.Builder {

    public SignalWrapper(GeneratedMessageLite base) {
        super(base);
    }
}
