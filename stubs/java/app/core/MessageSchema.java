package app.core;

// Stand-in for an internal class of protobuf-lite (not served): MessageSchema.
public class MessageSchema {
    public MessageSchema(MessageBase a0, String a1, Object[] a2) {
    }
}
