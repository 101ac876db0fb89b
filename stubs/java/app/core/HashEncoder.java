package app.core;

// Stand-in for an internal class of Tink (not served): HashEncoder.
public class HashEncoder {
    public HashEncoder(int a0) {
    }
    public void encode(Object a0) {}
}
