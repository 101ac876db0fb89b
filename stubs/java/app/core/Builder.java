package app.core;

// Stand-in for an internal class of protobuf-lite (not served): Builder.
public class Builder {
    public Builder(SettingsMessage a0) {
    }
    public Builder(Settings2 a0) {
    }
}
