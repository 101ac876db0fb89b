package app.core;

// Stand-in for a generated protobuf-lite message that SettingsMessage4 holds and that is not in this tree; only its type is named.
public final class SettingsPayload {
}
