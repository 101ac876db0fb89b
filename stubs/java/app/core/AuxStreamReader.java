package app.core;

// Stand-in for an internal class of Tink (not served): AuxStreamReader.
public class AuxStreamReader {
    public AuxStreamReader(int a0) {
    }
    public AuxStreamReader(int a0, java.util.List a1) {
    }
}
