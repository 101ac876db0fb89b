package app.core;

// Stand-in for an internal class of Tink (not served): SampleBuffer.
public abstract class SampleBuffer {
    public Object data;
    public Object timeUs;
    public SampleBuffer(int a0) {
    }
    public boolean hasFlag(int a0) { return false; }
    public void skip(int a0) {}
}
