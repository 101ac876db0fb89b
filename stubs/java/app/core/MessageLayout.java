package app.core;

// Stand-in for an internal class of protobuf-lite (not served): MessageLayout.
public class MessageLayout {
    public MessageLayout(ProtoConfig a0, String a1, Object[] a2) {
    }
    public MessageLayout(ConfigMessage a0, String a1, Object[] a2) {
    }
    public MessageLayout(SettingsMessage2 a0, String a1, Object[] a2) {
    }
    public MessageLayout(TagConfigMessage a0, String a1, Object[] a2) {
    }
}
