package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeysetManagerImpl.
public class KeysetManagerImpl {
    public Object delegate;
    public KeysetManagerImpl(KeysetBuilderProto a0, int a1) {
    }
    public KeysetManagerImpl(int a0) {
    }
    public void add(KeyTemplateSpec a0) {}
    public Object getKeysetHandle() { return null; }
}
