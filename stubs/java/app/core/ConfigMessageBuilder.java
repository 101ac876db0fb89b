package app.core;

// Stand-in for an internal class of protobuf-lite (not served): ConfigMessageBuilder.
public class ConfigMessageBuilder {
    public ConfigMessageBuilder(ConfigMessage a0) {
    }
}
