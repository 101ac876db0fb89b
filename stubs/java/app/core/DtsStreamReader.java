package app.core;

// Stand-in for ExoPlayer's DtsReader (the TS reader of DTS streams) as this copy constructs it for
// PesReader (not served; it reads nothing until it is rebuilt as an ElementaryReader).
public final class DtsStreamReader {
    public final String language;
    public final int kind;

    public DtsStreamReader(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }
}
