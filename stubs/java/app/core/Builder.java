package app.core;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for the generated protobuf-lite builder of Settings2, SettingsMessage and ExtrasMessage (not served).
public final class Builder extends GeneratedMessageLite.Builder {
    public Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
