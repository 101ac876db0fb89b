package app.core;

// Stand-in for an internal class of Tink (not served): Mpeg4VideoStreamReader.
public class Mpeg4VideoStreamReader {
    public Mpeg4VideoStreamReader(TypedHolder a0) {
    }
}
