package app.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.H263Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

// Stand-in for ExoPlayer's H263Reader built with a user-data reader (that constructor is not
// public): reads the MPEG-4 video through H263Reader; captions carried in user data are not read.
public final class Mpeg4VideoStreamReader implements ElementaryStreamReader {
    public final TypedHolder userDataReader;
    private final H263Reader reader = new H263Reader();

    public Mpeg4VideoStreamReader(TypedHolder userDataReader) {
        this.userDataReader = userDataReader;
    }

    @Override
    public void seek() {
        reader.seek();
    }

    @Override
    public void createTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        reader.createTracks(output, idGenerator);
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        reader.packetStarted(pesTimeUs, flags);
    }

    @Override
    public void consume(ParsableByteArray data) {
        reader.consume(data);
    }

    @Override
    public void packetFinished() {
        reader.packetFinished();
    }
}
