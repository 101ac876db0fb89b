package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): DefaultStreamInput.
public class DefaultStreamInput {
    public void peekFully(byte[] a0, int a1, int a2, boolean a3) {}
}
