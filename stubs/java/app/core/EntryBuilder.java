package app.core;

// Stand-in for a protobuf-lite builder of Firebase measurement's entry message (not served).
public class EntryBuilder extends MessageBuilder {
}
