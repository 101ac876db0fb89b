package app.core;

// Stand-in for ExoPlayer's H263Reader as this copy constructs it for PesReader (not served; it reads
// nothing until it is rebuilt as an ElementaryReader).
public final class Mpeg4VideoStreamReader {
    public final TypedHolder userDataReader;

    public Mpeg4VideoStreamReader(TypedHolder userDataReader) {
        this.userDataReader = userDataReader;
    }
}
