/*
 * Protobuf lite builder that passes its base message straight to the library builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class WrapperHandle extends GeneratedMessageLite.Builder {
    public WrapperHandle(GeneratedMessageLite base) {
        super(base);
    }
}
