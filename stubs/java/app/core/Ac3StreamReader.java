package app.core;

// Stand-in for an internal class of Tink (not served): Ac3StreamReader.
public class Ac3StreamReader {
    public Ac3StreamReader(String a0, int a1) {
    }
}
