package app.core;

// Stand-in for ExoPlayer's LatmReader (the TS reader of LATM AAC streams) as this copy constructs it for
// PesReader (not served; it reads nothing until it is rebuilt as an ElementaryReader).
public final class LatmStreamReader {
    public final String language;
    public final int kind;

    public LatmStreamReader(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }
}
