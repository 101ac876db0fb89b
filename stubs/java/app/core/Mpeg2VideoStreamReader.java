package app.core;

// Stand-in for ExoPlayer's H262Reader as this copy constructs it for PesReader (not served; it reads
// nothing until it is rebuilt as an ElementaryReader).
public final class Mpeg2VideoStreamReader {
    public final TypedHolder userDataReader;

    public Mpeg2VideoStreamReader(TypedHolder userDataReader) {
        this.userDataReader = userDataReader;
    }
}
