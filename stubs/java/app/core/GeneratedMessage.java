package app.core;

// Stand-in for an internal class of protobuf-lite (not served): GeneratedMessage.
public abstract class GeneratedMessage {
    public static void registerDefaultInstance(Class a0, ConfigMessage4 a1) {}
    public static void registerDefaultInstance(Class a0, Settings2 a1) {}
    public static void registerDefaultInstance(Class a0, SettingsMessage a1) {}
    public static void registerDefaultInstance(Class a0, SettingsMessage4 a1) {}
    public static void registerDefault(Class a0, ProtoSettings a1) {}
    public static void registerDefault(Class a0, ProtoStatus a1) {}
}
