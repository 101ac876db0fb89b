package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ProtoBuilder.
public abstract class ProtoBuilder {
    public Object instance;
    public ProtoBuilder(ProtoMessage a0) {
    }
    public Object build() { return null; }
    public void copyOnWrite() {}
    public void ensureMutable() {}
    public static void mergeFromInstance(Object a0, KeysetProto a1) {}
}
