package app.core;

// Stand-in for Firebase Messaging's Metadata (package-private): handed on to the topic subscriber
// unread.
public final class DeviceMetadata {
}
