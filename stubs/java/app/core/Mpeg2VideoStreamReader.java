package app.core;

// Stand-in for an internal class of Tink (not served): Mpeg2VideoStreamReader.
public class Mpeg2VideoStreamReader {
    public Mpeg2VideoStreamReader(TypedHolder a0) {
    }
}
