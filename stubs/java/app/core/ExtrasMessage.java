package app.core;

// Stand-in for an internal class of protobuf-lite (not served): ExtrasMessage.
public class ExtrasMessage {
    public static Object getDefaultInstance() { return null; }
}
