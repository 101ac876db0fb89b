package app.core;

// Stand-in for an internal class of Tink (not served): AvcStreamReader.
public class AvcStreamReader {
    public AvcStreamReader(ComponentHolder a0, boolean a1, boolean a2) {
    }
}
