package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ProtoMessage.
public abstract class ProtoMessage {
    public static void registerDefault(Class a0, SettingsMessage5 a1) {}
    public Object toByteArray() { return null; }
}
