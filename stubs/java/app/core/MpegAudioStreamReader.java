package app.core;

// Stand-in for an internal class of Tink (not served): MpegAudioStreamReader.
public class MpegAudioStreamReader {
    public MpegAudioStreamReader(String a0, int a1) {
    }
}
