package app.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.H262Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

// Stand-in for ExoPlayer's H262Reader built with a user-data reader (that constructor is not
// public): reads the MPEG-2 video through H262Reader; captions carried in user data are not read.
public final class Mpeg2VideoStreamReader implements ElementaryStreamReader {
    public final TypedHolder userDataReader;
    private final H262Reader reader = new H262Reader();

    public Mpeg2VideoStreamReader(TypedHolder userDataReader) {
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
