package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads Opus identification and comment headers.
 */
public final class OpusReader extends OggPacketReader {

    public static final byte[] OPUS_ID_HEADER = {};
    public static final byte[] OPUS_TAGS_HEADER = {};

    public boolean tagsParsed;

    public OpusReader(int streamNumber) {
        super(streamNumber);
    }

    @Override
    public final boolean parseHeaders(PacketBuffer packet, long maxDurationUs, HeaderResult chunk) throws HeaderParseException {
        if (matchesMagic(packet, OPUS_ID_HEADER)) {
            byte[] header = Arrays.copyOf(packet.data, packet.limit);
            int channelCount = header[9] & 0xFF;
            ArrayList<byte[]> initData = HashUtil.buildInitializationData(header);
            if ((TrackFormat) chunk.primary == null) {
                FormatBuilder builder = new FormatBuilder();
                builder.sampleMimeType = "audio/opus";
                builder.channelCount = channelCount;
                builder.sampleRate = 48000;
                builder.initializationData = initData;
                chunk.primary = new TrackFormat(builder);
                return true;
            }
            return true;
        }

        if (!matchesMagic(packet, OPUS_TAGS_HEADER)) {
            HashUtil.checkNotNull((TrackFormat) chunk.primary);
            return false;
        }

        HashUtil.checkNotNull((TrackFormat) chunk.primary);
        if (!tagsParsed) {
            tagsParsed = true;
            packet.skipBytes(8);
            MetadataList metadata = VorbisParser.parseComments(
                    ImmutableLists.copyOf((String[]) VorbisParser.readCommentHeader(packet, false, false).comments));
            if (metadata != null) {
                FormatBuilder builder = new FormatBuilder((TrackFormat) chunk.primary);
                MetadataList existing = ((TrackFormat) chunk.primary).metadata;
                if (existing != null) {
                    if (existing.entries.length != 0) {
                        long timeUs = metadata.presentationTimeUs;
                        MetadataEntry[] entries = new MetadataEntry[metadata.entries.length + existing.entries.length];
                        MetadataEntry[] existingEntries = existing.entries;
                        MetadataEntry[] newEntries = metadata.entries;
                        System.arraycopy(newEntries, 0, entries, 0, newEntries.length);
                        System.arraycopy(existingEntries, 0, entries, newEntries.length, existingEntries.length);
                        metadata = new MetadataList(timeUs, entries);
                    }
                }
                builder.metadata = metadata;
                chunk.primary = new TrackFormat(builder);
            }
        }
        return true;
    }

    public static boolean matchesMagic(PacketBuffer packet, byte[] magic) {
        if (packet.bytesLeft() < 8) return false;
        int pos = packet.position;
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
    public final long readSampleDuration(PacketBuffer data) {
        byte b0 = data.data[0];
        byte b1 = data.data.length > 1 ? data.data[1] : 0;
        long duration = HashUtil.getPacketDurationUs(b0, b1);
        return (duration * sampleRate) / 1000000L;
    }
}
