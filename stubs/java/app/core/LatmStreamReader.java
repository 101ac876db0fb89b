package app.core;

// Stand-in for an internal class of Tink (not served): LatmStreamReader.
public class LatmStreamReader {
    public LatmStreamReader(String a0, int a1) {
    }
}
