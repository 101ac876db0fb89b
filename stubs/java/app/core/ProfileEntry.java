package app.core;

// Stand-in for a generated protobuf-lite message, the element type of a repeated field of ProfileMessage, not in this tree; only its class is named.
public final class ProfileEntry {
}
