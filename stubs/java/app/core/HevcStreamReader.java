package app.core;

// Stand-in for ExoPlayer's H265Reader as this copy constructs it for PesReader (not served; it reads
// nothing until it is rebuilt as an ElementaryReader).
public final class HevcStreamReader {
    public final ComponentHolder seiReader;

    public HevcStreamReader(ComponentHolder seiReader) {
        this.seiReader = seiReader;
    }
}
