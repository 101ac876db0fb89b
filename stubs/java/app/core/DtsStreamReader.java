package app.core;

// Stand-in for an internal class of Tink (not served): DtsStreamReader.
public class DtsStreamReader {
    public DtsStreamReader(String a0, int a1) {
    }
}
