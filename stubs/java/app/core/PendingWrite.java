package app.core;

// Stand-in for an internal class of Tink (not served): PendingWrite.
public class PendingWrite {
    public Object tag;
    public PendingWrite(ResultTarget a0, byte[] a1) {
    }
    public void submit() {}
}
