/*
 * Turns Ogg Opus header packets into an ExoPlayer Format and converts audio packets into sample
 * durations. parseHeaders is called for each packet in order. The identification header creates
 * the Format, the comment header merges its metadata into that Format, and the first packet
 * matching neither ends header parsing by returning false. tagsParsed keeps the comment header
 * from being applied twice until a seek reset clears it.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.OpusUtil;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;

/**
 * Reads Opus identification and comment headers.
 */
public final class OpusReader extends OggPacketReader {

    public static final byte[] OPUS_ID_HEADER = {};
    public static final byte[] OPUS_TAGS_HEADER = {};

    /**
     * Set once the comment header's metadata has been merged. Only resetState with seek true
     * clears it.
     */
    public boolean tagsParsed;

    public OpusReader(int streamNumber) {
        super(streamNumber);
    }

    @Override
    public final boolean parseHeaders(ParsableByteArray packet, long maxDurationUs, HeaderResult chunk) throws ParserException {
        // The identification header fixes channel count, init data and the 48000 Hz Opus output
        // rate. A Format that already exists is kept as it is, and parsing still continues.
        if (matchesMagic(packet, OPUS_ID_HEADER)) {
            byte[] header = Arrays.copyOf(packet.getData(), packet.limit());
            // The byte at offset 9 of the header is the channel count, read unsigned so values
            // above 127 stay positive.
            int channelCount = header[9] & 0xFF;
            List<byte[]> initData = OpusUtil.buildInitializationData(header);
            if ((Format) chunk.primary == null) {
                Format.Builder builder = new Format.Builder();
                builder.setSampleMimeType("audio/opus");
                builder.setChannelCount(channelCount);
                builder.setSampleRate(48000);
                builder.setInitializationData(initData);
                chunk.primary = builder.build();
                return true;
            }
            return true;
        }

        // A packet that matches neither header ends the header phase. A Format must already exist
        // by then, or checkNotNull throws.
        if (!matchesMagic(packet, OPUS_TAGS_HEADER)) {
            Assertions.checkNotNull((Format) chunk.primary);
            return false;
        }

        Assertions.checkNotNull((Format) chunk.primary);
        if (!tagsParsed) {
            tagsParsed = true;
            // Skips the 8 magic bytes. The comment block is then read with no Vorbis packet type
            // and no framing bit.
            packet.skipBytes(8);
            Metadata metadata = VorbisUtil.parseVorbisComments(
                    ImmutableList.copyOf((String[]) VorbisUtil.readVorbisCommentHeader(packet, false, false).comments));
            if (metadata != null) {
                Format.Builder builder = ((Format) chunk.primary).buildUpon();
                Metadata existing = ((Format) chunk.primary).metadata;
                if (existing != null) {
                    // New tags come first and any existing non-empty metadata is appended after
                    // them, so earlier entries are kept.
                    if (existing.length() != 0) {
                        metadata = metadata.copyWithAppendedEntriesFrom(existing);
                    }
                }
                builder.setMetadata(metadata);
                chunk.primary = builder.build();
            }
        }
        return true;
    }

    /**
     * Peeks at the next 8 bytes and restores the read position, so the caller can parse the same
     * packet afterwards. Fewer than 8 bytes left means no match.
     */
    public static boolean matchesMagic(ParsableByteArray packet, byte[] magic) {
        if (packet.bytesLeft() < 8) return false;
        int pos = packet.getPosition();
        byte[] buf = new byte[8];
        packet.readBytes(buf, 0, 8);
        packet.setPosition(pos);
        return Arrays.equals(buf, magic);
    }

    @Override
    public final void resetState(boolean seek) {
        super.resetState(seek);
        if (seek) tagsParsed = false;
    }

    @Override
    public final long readSampleDuration(ParsableByteArray data) {
        long duration = OpusUtil.getPacketDurationUs(data.getData());
        return (duration * sampleRate) / 1000000L;
    }
}
