package app.core;

// Stand-in for a generated protobuf-lite message that SettingsMessage2 holds and that is not in this tree; only its type is named.
public final class DetailsMessage {
}
