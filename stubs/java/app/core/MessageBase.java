package app.core;

// Stand-in for an internal class of protobuf-lite (not served): MessageBase.
public abstract class MessageBase {
    public static Object mutableCopy(ProtoList a0) { return null; }
    public static void registerDefaultInstance(Class a0, ConfigMessage2 a1) {}
    public static void registerDefaultInstance(Class a0, ProfileMessage a1) {}
    public static void registerDefaultInstance(Class a0, RequestMessage a1) {}
    public static void registerDefaultInstance(Class a0, SettingsMessage3 a1) {}
    public static void setDefault(Class a0, ItemList a1) {}
}
