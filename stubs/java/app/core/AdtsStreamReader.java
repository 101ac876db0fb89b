package app.core;

// Stand-in for ExoPlayer's AdtsReader (the TS reader of ADTS AAC streams) as this copy constructs it
// for PesReader (not served; it reads nothing until it is rebuilt as an ElementaryReader).
public final class AdtsStreamReader {
    public final String language;
    public final int kind;
    public final boolean exposeId3;

    public AdtsStreamReader(String language, int kind, boolean exposeId3) {
        this.language = language;
        this.kind = kind;
        this.exposeId3 = exposeId3;
    }
}
