package app.core;

// Stand-in for the generated protobuf-lite builder of ConfigMessage (not served).
public final class ConfigMessageBuilder extends ProtoBuilder {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
