package app.core;

// Stand-in for ExoPlayer's MpegAudioReader (the TS reader of MPEG audio streams) as this copy constructs it for
// PesReader (not served; it reads nothing until it is rebuilt as an ElementaryReader).
public final class MpegAudioStreamReader {
    public final String language;
    public final int kind;

    public MpegAudioStreamReader(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }
}
