package app.core;

// Stand-in for ExoPlayer's H264Reader as this copy constructs it for PesReader (not served; it reads
// nothing until it is rebuilt as an ElementaryReader).
public final class AvcStreamReader {
    public final ComponentHolder seiReader;
    public final boolean allowNonIdrKeyframes;
    public final boolean detectAccessUnits;

    public AvcStreamReader(ComponentHolder seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
        this.seiReader = seiReader;
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
    }
}
