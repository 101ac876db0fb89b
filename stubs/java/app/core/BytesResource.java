package app.core;

// Stand-in for an internal class of Tink (not served): BytesResource.
public class BytesResource {
    public BytesResource(byte[] a0) {
    }
}
