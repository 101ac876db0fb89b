package app.core;

// Stand-in for an internal class of protobuf-lite (not served): ProtoBase.
public abstract class ProtoBase {
    public static void registerDefaultInstance(Class a0, ConfigMessage a1) {}
    public static void registerDefaultInstance(Class a0, ConfigMessage3 a1) {}
    public static void registerDefault(Class a0, Settings3 a1) {}
}
