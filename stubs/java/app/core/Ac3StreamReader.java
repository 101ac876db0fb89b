package app.core;

// Stand-in for ExoPlayer's Ac3Reader (the TS reader of AC-3 streams) as this copy constructs it for
// PesReader (not served; it reads nothing until it is rebuilt as an ElementaryReader).
public final class Ac3StreamReader {
    public final String language;
    public final int kind;

    public Ac3StreamReader(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }
}
