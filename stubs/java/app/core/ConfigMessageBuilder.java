package app.core;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for the generated protobuf-lite builder of ConfigMessage (not served).
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
