package app.core;

// Stand-in for an internal class of protobuf-lite (not served): RawMessageInfo.
public class RawMessageInfo {
    public RawMessageInfo(SettingsMessage a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(Settings2 a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(SettingsMessage3 a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(RequestMessage a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(ProfileMessage a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(ProtoStatus a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(ProtoSettings a0, String a1, Object[] a2) {
    }
    public RawMessageInfo(ConfigMessage3 a0, String a1, Object[] a2) {
    }
}
