package app.core;

// Stand-in for an internal class of Tink (not served): AdtsStreamReader.
public class AdtsStreamReader {
    public AdtsStreamReader(String a0, int a1, boolean a2) {
    }
}
