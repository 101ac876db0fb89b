package app.core;

// Stand-in for the generated protobuf-lite builder of Settings2 and SettingsMessage (not served).
public final class Builder extends ProtoBuilder {
    public Builder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
