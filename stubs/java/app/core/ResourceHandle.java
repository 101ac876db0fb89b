package app.core;

// Stand-in for an internal class of Tink (not served): ResourceHandle.
public class ResourceHandle {
    public void get() {}
    public void release() {}
}
