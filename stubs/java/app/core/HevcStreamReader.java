package app.core;

// Stand-in for an internal class of Tink (not served): HevcStreamReader.
public class HevcStreamReader {
    public HevcStreamReader(ComponentHolder a0) {
    }
}
