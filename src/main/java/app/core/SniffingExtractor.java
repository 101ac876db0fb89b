/*
 * Detects and reads audio from a media input in one of three modes fixed by the constructor's
 * type. Type 0 probes the first page to pick one of three packet stream readers, then drives it
 * through header, seek and sample states; types 1 and 2 skip ID3 tags, look for four frames in a
 * row, then feed fixed-size reads to a SyncFrameReader. read depends on init having stored or
 * built the output first, and seek resets per-mode state so the next read restarts from the new
 * position.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.util.Assertions;

public final class SniffingExtractor implements Handler2 {
    /**
     * Set by read after one-time setup; seek clears it only for types 1 and 2, so their next read
     * calls packetStarted again.
     */
    public boolean initialized;
    public final int type;
    /**
     * For types 1 and 2 delegate holds the SyncFrameReader and reader its read buffer; for type 0
     * delegate becomes the MediaOutput in init and reader the stream reader that probeBitstream
     * picks.
     */
    public Object delegate;
    public Object reader;

    /**
     * Type 0 leaves both fields null; the buffer sizes for types 1 and 2 match the read lengths
     * used in read, 2786 and 16384 bytes.
     */
    public SniffingExtractor(int type) {
        this.type = type;
        // Types 1 and 2 read sync frames through their own reader and buffer.
        switch (type) {
            case 1:
                delegate = new SyncFrameReader(null, 0);
                reader = new ByteCursor(2786);
                return;
            case 2:
                delegate = new SyncFrameReader(null, 1);
                reader = new ByteCursor(16384);
                return;
            default:
                return;
        }
    }

    /**
     * Reads one page header and accepts only pages whose type has bit value 2 set, then peeks at
     * most 8 body bytes. Each format check rewinds the cursor to 0 first; the first match sets
     * reader and returns true, and no match returns false.
     */
    public boolean probeBitstream(MediaInput input) throws IOException {
        PageHeader scratch = new PageHeader(1);
        if (!scratch.populate(input, true) || (scratch.type & 2) != 2) return false;

        // A body shorter than 8 bytes shortens the peek; the first check needs at least 5 bytes,
        // one marker byte plus a four-byte value.
        int length = Math.min(scratch.bodySize, 8);
        ByteCursor fPak = new ByteCursor(length);
        ((BufferedMediaInput) input).peekFully(fPak.data, 0, length, false);
        fPak.setPosition(0);
        if (fPak.bytesLeft() >= 5 && fPak.readUnsignedByte() == 127 && fPak.readUnsignedInt() == 1179402563) {
            reader = new FlacStreamReader(1);
            return true;
        }
        fPak.setPosition(0);
        try {
            if (VorbisHeaders.verifyHeader(1, fPak, true)) {
                reader = new VorbisStreamReader(1);
                return true;
            }
        } catch (MalformedMediaException e) {
            // Not this kind of header; the next check decides.
        }
        fPak.setPosition(0);
        if (OpusStreamReader.hasSignature(fPak, OpusStreamReader.ID_SIGNATURE)) {
            reader = new OpusStreamReader(1);
            return true;
        }
        return false;
    }

    @Override
    public boolean sniff(MediaInput input) throws IOException {
        switch (type) {
            case 0:
                // Malformed data while probing counts as no match rather than an error.
                try { return probeBitstream(input); }
                catch (MalformedMediaException e) { return false; }

            case 1:
            {
                // The same 10-byte buffer holds ID3 headers first and later the 6-byte frame
                // headers.
                ByteCursor id3Buffer = new ByteCursor(10);
                int id3Peeked = 0;
                // Skips leading ID3 tags.
                while (true) {
                    ((BufferedMediaInput) input).peekFully(id3Buffer.data, 0, 10, false);
                    id3Buffer.setPosition(0);
                    if (id3Buffer.readUnsignedInt24() != 4801587) break;

                    // After the 3-byte identifier, 3 more bytes are skipped to reach the
                    // synch-safe size; a tag body of 1000 bytes adds 1010 to id3Peeked, counting
                    // its 10-byte header.
                    id3Buffer.skipBytes(3);
                    int tagLength = id3Buffer.readSynchSafeInt();
                    id3Peeked += tagLength + 10;
                    ((BufferedMediaInput) input).advancePeekPosition(tagLength, false);
                }
                ((BufferedMediaInput) input).peekPosition = 0;
                ((BufferedMediaInput) input).advancePeekPosition(id3Peeked, false);
                // The peek position was rewound to 0 and advanced past the tags, so syncPosition
                // is the absolute offset of the current candidate frame.
                int syncPosition = id3Peeked;
                int validFramesCount = 0;
                // Needs four consecutive frames within 8192 bytes of the first candidate.
                while (true) {
                    ((BufferedMediaInput) input).peekFully(id3Buffer.data, 0, 6, false);
                    id3Buffer.setPosition(0);
                    // On a mismatch the candidate moves one byte forward and the count of
                    // consecutive frames restarts at zero, so only an unbroken run of four counts.
                    if (id3Buffer.readUnsignedShort() != 2935) {
                        ((BufferedMediaInput) input).peekPosition = 0;
                        syncPosition++;
                        if (syncPosition - id3Peeked < 8192) {
                            ((BufferedMediaInput) input).advancePeekPosition(syncPosition, false);
                            validFramesCount = 0;
                        } else {
                            break;
                        }
                    } else {
                        validFramesCount++;
                        if (validFramesCount >= 4) return true;

                        byte[] data = id3Buffer.data;
                        int frameSize;
                        if (data.length < 6) {
                            frameSize = -1;
                        } else if ((data[5] & 248) >> 3 > 10) {
                            // When the top five bits of byte 5 exceed 10, the size is an 11-bit
                            // count from bytes 2 and 3 plus one, doubled: bytes 0x01 and 0x3F give
                            // 320, so 640 bytes. Otherwise Ac3Util computes it.
                            int halfSize = ((data[2] & 7) << 8 | (data[3] & 255)) + 1;
                            frameSize = halfSize + halfSize;
                        } else {
                            frameSize = Ac3Util.parseAc3SyncframeSize(data);
                        }
                        // A size of -1 ends the scan as a failed sniff; otherwise the peek skips
                        // the rest of the frame, 6 bytes having been peeked, so the next header is
                        // read where this frame ends.
                        if (frameSize == -1) break;
                        ((BufferedMediaInput) input).advancePeekPosition(frameSize - 6, false);
                    }
                }
                return false;
            }
            default:
            {
                // Same tag skipping and frame search as type 1, but with a 7-byte frame header and
                // two accepted sync words.
                ByteCursor headerBuffer = new ByteCursor(10);
                int plusSync = 0;
                // Skips leading ID3 tags.
                while (true) {
                    ((BufferedMediaInput) input).peekFully(headerBuffer.data, 0, 10, false);
                    headerBuffer.setPosition(0);
                    if (headerBuffer.readUnsignedInt24() != 4801587) break;

                    headerBuffer.skipBytes(3);
                    int tagLength = headerBuffer.readSynchSafeInt();
                    plusSync += tagLength + 10;
                    ((BufferedMediaInput) input).advancePeekPosition(tagLength, false);
                }
                ((BufferedMediaInput) input).peekPosition = 0;
                ((BufferedMediaInput) input).advancePeekPosition(plusSync, false);
                int syncPosition = plusSync;
                int sniffSuccessCount = 0;
                // Needs four consecutive frames within 8192 bytes of the first candidate.
                while (true) {
                    ((BufferedMediaInput) input).peekFully(headerBuffer.data, 0, 7, false);
                    headerBuffer.setPosition(0);
                    int syncWord = headerBuffer.readUnsignedShort();
                    // Either sync word starts a frame; both branches size it the same way, and the
                    // second word adds 2 bytes to the header size.
                    if (syncWord != 44096) {
                        if (syncWord != 44097) {
                            ((BufferedMediaInput) input).peekPosition = 0;
                            syncPosition++;
                            if (syncPosition - plusSync < 8192) {
                                ((BufferedMediaInput) input).advancePeekPosition(syncPosition, false);
                                sniffSuccessCount = 0;
                            } else {
                                break;
                            }
                        } else {
                            sniffSuccessCount++;
                            if (sniffSuccessCount >= 4) return true;

                            byte[] buffer = headerBuffer.data;
                            int frameSize = -1;
                            if (buffer.length >= 7) {
                                // Payload size comes from bytes 2 and 3; 65535 means the real size
                                // is in bytes 4 to 6 with a 7-byte header. Bytes 0x01 and 0x00
                                // give 256 + 4 = 260 for the first word or 262 for the second, and
                                // the peek then advances 253 or 255 past the 7 bytes read.
                                int payloadSize = ((buffer[2] & 255) << 8) | (buffer[3] & 255);
                                int headerSize = 4;
                                if (payloadSize == 65535) {
                                    payloadSize = ((buffer[4] & 255) << 16) | ((buffer[5] & 255) << 8) | (buffer[6] & 255);
                                    headerSize = 7;
                                }
                                if (syncWord == 44097) headerSize += 2;
                                frameSize = headerSize + payloadSize;
                            }
                            if (frameSize == -1) break;
                            ((BufferedMediaInput) input).advancePeekPosition(frameSize - 7, false);
                        }
                    } else {
                        sniffSuccessCount++;
                        if (sniffSuccessCount >= 4) return true;

                        byte[] buffer2 = headerBuffer.data;
                        int frameSize = -1;
                        if (buffer2.length >= 7) {
                            int payloadSize = ((buffer2[2] & 255) << 8) | (buffer2[3] & 255);
                            int headerSize = 4;
                            if (payloadSize == 65535) {
                                payloadSize = ((buffer2[4] & 255) << 16) | ((buffer2[5] & 255) << 8) | (buffer2[6] & 255);
                                headerSize = 7;
                            }
                            if (syncWord == 44097) headerSize += 2;
                            frameSize = headerSize + payloadSize;
                        }
                        if (frameSize == -1) break;
                        ((BufferedMediaInput) input).advancePeekPosition(frameSize - 7, false);
                    }
                }
                return false;
            }
        }
    }

    @Override
    public void init(MediaOutput output) {
        // Type 0 only stores the output, since its track is created on the first read. Types 1 and
        // 2 create their track at once, end track setup and publish a fixed seek index.
        switch (type) {
            case 0:
                delegate = output;
                break;

            default:
                ((SyncFrameReader) this.delegate).createTracks(output, new TrackIds(Integer.MIN_VALUE, 0, 1, 1));
                output.endTracks();
                output.seekMap(new FixedSeekIndex(-9223372036854775807L, 0L));
                break;
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        switch (type) {
            // Clearing initialized makes the next read call packetStarted again before consuming
            // data from the new position.
            default:
                this.initialized = false;
                ((SyncFrameReader) delegate).seek();
                break;
            case 0:
            {
                // Nothing is reset until probing has chosen a stream reader; the page header and
                // packet buffer are cleared so the next packet is read fresh from the new
                // position.
                PacketStreamReader streamReader = (PacketStreamReader) this.reader;
                if (streamReader != null) {
                    PagePacket packet = (PagePacket) streamReader.packet;
                    PageHeader header = (PageHeader) packet.pageHeader;
                    header.type = 0;
                    header.granulePosition = 0;
                    header.segmentCount = 0;
                    header.headerSize = 0;
                    header.bodySize = 0;
                    ((ByteCursor) packet.packetData).reset(0);
                    packet.segmentIndex = -1;
                    packet.populated = false;
                    // A seek to 0 restarts the reader, passing true when no seek map is published
                    // yet. Otherwise, once headers are read, the target granule comes from time
                    // and rate: 2,000,000 µs at 48000 Hz gives 96000, and state 2 resumes reading
                    // through the seeker.
                    if (position == 0) {
                        streamReader.reset(!streamReader.seekMapSet);
                    } else if (streamReader.state != 0) {
                        streamReader.targetGranule = (timeUs * streamReader.sampleRate) / 1000000;
                        int sdkInt = Platform.sdkInt;
                        ((PageSeeker) streamReader.seeker).startSeek(streamReader.targetGranule);
                        streamReader.state = 2;
                    }
                }
                break;
            }
        }
    }

    @Override
    public int read(MediaInput input, SeekPosition seekPosition) throws IOException {
        switch (type) {
            case 0:
            {
                Assertions.checkNotNull((MediaOutput) delegate);
                // reader stays null until probeBitstream succeeds, so a read without a prior
                // successful sniff probes here; probing only peeks, so the peek position is
                // rewound after it.
                if (this.reader == null) {
                    if (!probeBitstream(input)) {
                        throw MalformedMediaException.malformed("Failed to determine bitstream type", null);
                    }
                    ((BufferedMediaInput) input).peekPosition = 0;
                }
                // One-time setup creates a single track and ends track setup before the stream
                // reader is given the output and sink and reset.
                if (!this.initialized) {
                    TrackSink trackSink = ((MediaOutput) delegate).track(0, 1);
                    ((MediaOutput) delegate).endTracks();
                    PacketStreamReader streamReader = (PacketStreamReader) this.reader;
                    streamReader.output = (MediaOutput) delegate;
                    streamReader.trackSink = trackSink;
                    streamReader.reset(true);
                    this.initialized = true;
                }
                PacketStreamReader streamReader = (PacketStreamReader) this.reader;
                PagePacket packet = (PagePacket) streamReader.packet;
                Assertions.checkNotNull((TrackSink) streamReader.trackSink);
                int sdkInt = Platform.sdkInt;
                // State 0 reads headers, 1 skips to the payload start, 2 handles seeking and
                // audio, 3 marks end of input; any other state returns -1.
                int state = streamReader.state;
                boolean lastPage = false;
                if (state == 0) {
                    // Reads header packets until the first audio packet.
                    while (true) {
                        boolean populated = packet.populate(input);
                        ByteCursor packetData = (ByteCursor) packet.packetData;
                        if (!populated) {
                            streamReader.state = 3;
                            return -1;
                        }
                        // packetLength records how many bytes this packet took, so state 2 can use
                        // the first audio packet already in the buffer instead of reading a new
                        // one.
                        streamReader.packetLength = ((BufferedMediaInput) input).position - streamReader.payloadStart;
                        // true means more header packets follow and the payload start moves past
                        // this one; false means the packet just read is audio and the headers are
                        // complete.
                        if (streamReader.readHeaders(packetData, streamReader.payloadStart, (HeaderData) streamReader.headerData)) {
                            streamReader.payloadStart = ((BufferedMediaInput) input).position;
                        } else {
                            TrackFormat format = (TrackFormat) ((HeaderData) streamReader.headerData).primary;
                            streamReader.sampleRate = format.sampleRate;
                            if (!streamReader.formatSet) {
                                ((TrackSink) streamReader.trackSink).format(format);
                                streamReader.formatSet = true;
                            }
                            // A seeker from the headers wins; without one, an unknown stream
                            // length of -1 gives a ResultType, and a known length gives a
                            // RangeSeeker from the payload start to the stream end, seeded with
                            // this page's size, granule position and whether its type has bit
                            // value 4 set.
                            SeekerSource seeker = (SeekerSource) ((HeaderData) streamReader.headerData).secondary;
                            if (seeker != null) {
                                streamReader.seeker = seeker;
                            } else {
                                long streamLength = ((BufferedMediaInput) input).streamLength;
                                if (streamLength == -1) {
                                    streamReader.seeker = new ResultType((byte) 0, 8);
                                } else {
                                    PageHeader header = (PageHeader) packet.pageHeader;
                                    long payloadStart = streamReader.payloadStart;
                                    long headerType = header.type;
                                    if ((headerType & 4) != 0) {
                                        lastPage = true;
                                    }
                                    streamReader.seeker = new RangeSeeker(streamReader, payloadStart, streamLength, header.headerSize + header.bodySize, header.granulePosition, lastPage, false);
                                }
                            }
                            streamReader.state = 2;
                            byte[] bArr = packetData.data;
                            // The packet buffer is grown to at least 65025 bytes, keeping its
                            // contents, before audio reading begins; returning 0 asks the caller
                            // to call read again.
                            if (bArr.length != 65025) {
                                ((ByteCursor) packet.packetData).replaceData(packetData.limit, Arrays.copyOf(bArr, Math.max(65025, packetData.limit)));
                            }
                            return 0;
                        }
                    }
                } else {
                    if (state == 1) {
                        ((BufferedMediaInput) input).skipFully((int) streamReader.payloadStart);
                        streamReader.state = 2;
                        return 0;
                    } else if (state == 2) {
                        // A non-negative result is a byte position the caller must move the input
                        // to, signalled by returning 1. Below -1 the seek ended at granule
                        // -(result + 2), so -5 gives 3; -1 means no seek is pending.
                        long seekResult = ((PageSeeker) streamReader.seeker).read(input);
                        if (seekResult >= 0) {
                            seekPosition.position = seekResult;
                            return 1;
                        }
                        if (seekResult < -1) {
                            streamReader.onSeekEnd(-(seekResult + 2));
                        }
                        // The seek map is published once, after the seeker has had its turn.
                        if (!streamReader.seekMapSet) {
                            SeekIndex seekMap = ((PageSeeker) streamReader.seeker).createSeekMap();
                            Assertions.checkNotNull(seekMap);
                            ((MediaOutput) streamReader.output).seekMap(seekMap);
                            streamReader.seekMapSet = true;
                        }
                        // A positive packetLength means the first audio packet from the header
                        // loop is still buffered and is used now; zeroing it makes later calls
                        // read fresh packets.
                        if (streamReader.packetLength <= 0) {
                            if (!packet.populate(input)) {
                                streamReader.state = 3;
                                return -1;
                            }
                        }
                        streamReader.packetLength = 0;
                        ByteCursor packetData = (ByteCursor) packet.packetData;
                        long granules = streamReader.preparePayload(packetData);
                        // Samples are written only once the packet reaches the target granule,
                        // timed by its starting granule over the sample rate, so 96000 at 48000 Hz
                        // is 2,000,000 µs. Setting the target to -1 lets every later packet with a
                        // non-negative count through.
                        if (granules >= 0) {
                            long granule = streamReader.currentGranule;
                            if (granule + granules >= streamReader.targetGranule) {
                                long timeUs = (granule * 1000000) / ((long) streamReader.sampleRate);
                                ((TrackSink) streamReader.trackSink).sampleData(packetData.limit, packetData);
                                ((TrackSink) streamReader.trackSink).sampleMetadata(timeUs, 1, packetData.limit, 0, null);
                                streamReader.targetGranule = -1;
                            }
                        }
                        // currentGranule advances by the returned count whether or not the packet
                        // was written.
                        streamReader.currentGranule += granules;
                        return 0;
                    }
                    return -1;
                }
            }
            case 1:
            {
                SyncFrameReader frameReader = (SyncFrameReader) this.delegate;
                ByteCursor buffer = (ByteCursor) this.reader;
                // Up to the buffer's capacity is read; -1 signals end of input and goes straight
                // back to the caller.
                int bytesRead = ((BufferedMediaInput) input).read(buffer.data, 0, 2786);
                if (bytesRead == -1) {
                    return -1;
                }
                buffer.setPosition(0);
                buffer.setLimit(bytesRead);
                // The first read after construction or a seek marks a packet start with fixed
                // arguments before consuming.
                if (!this.initialized) {
                    frameReader.packetStarted(4, 0);
                    this.initialized = true;
                }
                frameReader.consume(buffer);
                return 0;
            }
            default:
            {
                SyncFrameReader frameReader = (SyncFrameReader) this.delegate;
                ByteCursor buffer = (ByteCursor) this.reader;
                int bytesRead = ((BufferedMediaInput) input).read(buffer.data, 0, 16384);
                if (bytesRead == -1) {
                    return -1;
                }
                buffer.setPosition(0);
                buffer.setLimit(bytesRead);
                if (!this.initialized) {
                    frameReader.packetStarted(4, 0);
                    this.initialized = true;
                }
                frameReader.consume(buffer);
                return 0;
            }
        }
    }
}
