/*
 * Parses MPEG transport stream PES packets and passes their payload to an ElementaryStreamReader.
 * consume drives a four-state machine kept in state. State 0 discards data until a payload unit
 * start. State 1 gathers the 9-byte fixed header. State 2 reads the optional header, keeping up to
 * 10 bytes for the PTS and DTS and skipping the rest. State 3 streams payload. bytesRead counts
 * the bytes gathered for the current step and is reset to 0 on every state change. init must run
 * before consume, and seek returns the reader to state 0.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PesReader implements TsPayloadReader {

    
    
    /**
     * Gets packetStarted, then the payload through consume, then packetFinished for each PES
     * packet.
     */
    public final ElementaryStreamReader elementaryReader;

    
    
    /**
     * Scratch buffer of 10 bytes. It holds the 9-byte fixed header in state 1 and then up to 10
     * optional header bytes carrying the PTS and DTS in state 2.
     */
    public final ParsableBitArray headerBits;

    /**
     * Payload bytes still expected in the current packet. It is -1 when the length is unbounded or
     * invalid; such a packet ends only at the next payload unit start.
     */
    public int remainingPayload;

    /**
     * Header flag that says the optional fields begin with a 33-bit PTS.
     */
    public boolean ptsFlag;

    /**
     * Flag read right after ptsFlag. When both are set, a second timestamp follows the PTS and is
     * passed to the adjuster on the first packet after init or seek.
     */
    public boolean hasPts;

    /**
     * The PES data-alignment indicator bit. When it is set, packetStarted receives flag 4 in
     * addition to the incoming flags.
     */
    public boolean hasExtension;

    /**
     * Byte count of the optional header that follows the 9 fixed bytes, taken from the last fixed
     * byte.
     */
    public int pesHeaderLength;

    
    /**
     * Progress toward the target of readIntoBuffer. Both reads in state 2 share it, which is why
     * every state change sets it back to 0.
     */
    public int bytesRead;

    /**
     * Adjusted presentation time of the current packet, or -9223372036854775807 (ExoPlayer's
     * C.TIME_UNSET) when the header has no PTS.
     */
    public long pts;

    public TimestampAdjuster timestampAdjuster;
    
    /**
     * True once the first DTS has reached the adjuster. seek clears it so that the next packet's
     * DTS is used again.
     */
    public boolean timestampSet;

    public int state;

    
    public PesReader(ElementaryStreamReader elementaryReader) {
        this.elementaryReader = elementaryReader;
        // Ten bytes fit the 9-byte fixed header and also the PTS plus DTS, which take 5 bytes
        // each.
        this.headerBits = new ParsableBitArray(new byte[0x0A]);
        this.state = 0x00;
    }
    
    
    
    /**
     * Drops any partial packet: state 0 ignores data until the next payload unit start, and the
     * elementary reader is reset as well.
     */
    @Override
    public final void seek() {
        this.state = 0;
        this.bytesRead = 0;
        this.timestampSet = false;
        this.elementaryReader.seek();
    }

    
    
    
    @Override
    public final void consume(ParsableByteArray data, int flags) throws ParserException {
        // init must have stored the adjuster first, because the PTS and DTS conversions below
        // depend on it.
        Assertions.checkStateNotNull(this.timestampAdjuster);
        ElementaryStreamReader elementaryReader = this.elementaryReader;
        
        
        
        
        // Flag 1 is the payload unit start indicator, meaning a new PES packet begins in this
        // data.
        if ((flags & 1) != 0) {
            // Closes the previous packet before starting a new one. In state 2 the header was cut
            // short, which is reported. In state 3 a bounded packet that still expected bytes is
            // reported, and the reader is told the packet finished either way.
            int i = this.state;
            if (i != 0 && i != 1) {
                if (i == 2) {
                    JsonUtils.reportError();
                    
                } else if (i == 3) {
                    if (this.remainingPayload != -1) {
                        JsonUtils.reportError();
                    }
                    elementaryReader.packetFinished();
                } else {
                    StateError.fail();
                    return;
                }
            }
            // Whatever the previous state, the reader next gathers the fixed header of the new
            // packet.
            this.state = 1;
            this.bytesRead = 0;
        }
        
        
        // Each pass either consumes bytes or changes state, so the loop ends once the data is used
        // up or a limit set in state 3 is reached.
        while (data.bytesLeft() > 0) {
            int i = this.state;
            ParsableBitArray parsableBitArray = this.headerBits;
            switch (i) {
                case 0:
                    // Without a packet start there is no header to align to, so every byte is
                    // dropped.
                    data.skipBytes(data.bytesLeft());
                    break;
                    
                case 1:
                    // Returns false when the data runs out mid-header. bytesRead keeps the partial
                    // count, so the next consume call resumes at that point.
                    if (this.readIntoBuffer(data, parsableBitArray.data, 9)) {
                        parsableBitArray.setPosition(0);
                        
                        int startCodePrefix = parsableBitArray.readBits(24);
                        // Anything other than the 0x000001 start code is reported, and the data is
                        // ignored until the next payload unit start.
                        if (startCodePrefix != 1) {
                            JsonUtils.reportError();
                            this.remainingPayload = -1;
                            this.state = 0;
                            this.bytesRead = 0;
                        } else {
                            // Skips the stream id byte.
                            parsableBitArray.skipBits(8);
                            
                            int packetLength = parsableBitArray.readBits(16);
                            // Skips the '10' marker, the two scrambling-control bits and the
                            // priority bit.
                            parsableBitArray.skipBits(5); 
                            
                            this.hasExtension = parsableBitArray.readBit();
                            parsableBitArray.skipBits(2);
                            
                            this.ptsFlag = parsableBitArray.readBit();
                            this.hasPts = parsableBitArray.readBit();
                            // Skips the remaining six flags, which this reader does not use.
                            parsableBitArray.skipBits(6);
                            
                            // طول سرآیند (8 بیت)
                            int pesHeaderLength = parsableBitArray.readBits(8);
                            this.pesHeaderLength = pesHeaderLength;
                            
                            // ← Support unspecified packet length.
                            if (packetLength == 0) {
                                // Unbounded packet
                                this.remainingPayload = -1;
                            } else {
                                // ← Payload size after the optional header fields.
                                this.remainingPayload = packetLength - 3 - pesHeaderLength;
                                // packetLength counts the bytes after the length field, which
                                // include the two flag bytes and the header-length byte; that is
                                // the 3 subtracted above. For example, packetLength 200 with
                                // header length 10 leaves 187 payload bytes. packetLength 8 with
                                // header length 10 gives -5, which is reported and treated as
                                // unbounded.
                                if (this.remainingPayload < 0) {
                                    JsonUtils.reportError();
                                    this.remainingPayload = -1;
                                }
                            }
                            
                            // Next comes the optional header of pesHeaderLength bytes.
                            this.state = 2;
                            this.bytesRead = 0;
                        }
                    }
                    
                    break;
                    
                case 2:
                    // Only the first 10 optional bytes go into headerBits. For example, header
                    // length 13 copies 10 bytes here and the next call skips the other 3.
                    int readLength1 = Math.min(0x0A, this.pesHeaderLength);
                    if (this.readIntoBuffer(data, parsableBitArray.data, readLength1)) {
                        // Resumes from the bytesRead left by the first call, so it only skips the
                        // bytes past that call's target. With header length 5 it returns true at
                        // once without reading anything.
                        if (this.readIntoBuffer(data, null, this.pesHeaderLength)) {
                            parsableBitArray.setPosition(0);
                            // Reset for every packet, so a packet without a PTS never carries over
                            // the previous packet's time.
                            this.pts = -9223372036854775807L;
                            if (this.ptsFlag) {
                                // Timestamp layout: 4 prefix bits, then groups of 3, 15 and 15
                                // value bits, each followed by a marker bit, which joined give a
                                // 33-bit value.
                                parsableBitArray.skipBits(0x04);
                                
                                long partialPts = (long) parsableBitArray.readBits(3) << 30;
                                parsableBitArray.skipBits(1);
                                partialPts |= (long) parsableBitArray.readBits(15) << 15;
                                parsableBitArray.skipBits(1);
                                
                                partialPts |= (long) parsableBitArray.readBits(15);
                                parsableBitArray.skipBits(1);
                                // After the first packet, the DTS stays unread in headerBits,
                                // because only the PTS is needed for each packet.
                                if (!this.timestampSet && this.hasPts) {
                                    // Read the DTS and pass it to the timestamp adjuster once.
                                    parsableBitArray.skipBits(0x04);
                                    long dtsValue = (long) parsableBitArray.readBits(0x03) << 30;
                                    parsableBitArray.skipBits(0x01);
                                    dtsValue |= (long) parsableBitArray.readBits(0x0F) << 15;
                                    parsableBitArray.skipBits(0x01);
                                    dtsValue |= (long) parsableBitArray.readBits(0x0F);
                                    parsableBitArray.skipBits(0x01);
                                    this.timestampAdjuster.adjustTsTimestamp(dtsValue);
                                    this.timestampSet = true;
                                }
                                
                                // adjustTsTimestamp turns the 90 kHz value into microseconds on
                                // the adjuster's timeline.
                                this.pts = this.timestampAdjuster.adjustTsTimestamp(partialPts);
                            }
                            
                            int pesPacketFlags = flags;
                            
                            if (this.hasExtension) {
                                // The incoming flags, such as the unit start bit 1, are kept, and
                                // bit 4 is added on top.
                                pesPacketFlags = flags | 4;
                            }
                            elementaryReader.packetStarted(this.pts, pesPacketFlags);
                            this.state = 3;
                            this.bytesRead = 0;
                        }
                    }
                    break;
                    
                case 3:
                    // Keeps a bounded packet from taking bytes beyond its end. For example, with
                    // 150 bytes left and remainingPayload 100, bytesToSkip is 50, the limit is set
                    // 100 bytes ahead and only 100 are counted. A remainingPayload of -1 passes
                    // everything through.
                    int remainingBytes = data.bytesLeft();
                    int readLength = this.remainingPayload;
                    int bytesToSkip;
                    if (readLength == -1) {
                        bytesToSkip = 0;
                    } else {
                        bytesToSkip = remainingBytes - readLength;
                    }
                    if (bytesToSkip > 0) {
                        readLength = remainingBytes - bytesToSkip;
                        remainingBytes = readLength;
                        data.setLimit(data.getPosition() + readLength);
                    }
                    
                    elementaryReader.consume(data);
                    readLength = this.remainingPayload;
                    // For a bounded packet, subtracts the bytes handed over. At zero the packet
                    // finishes here instead of waiting for the next unit start. An unbounded
                    // packet ends only when flag 1 arrives.
                    if (readLength != -1) {
                        readLength = readLength - remainingBytes;
                        this.remainingPayload = readLength;
                        if (readLength == 0) {
                            elementaryReader.packetFinished();
                            this.state = 1;
                            this.bytesRead = 0;
                        }
                    }
                    break;
                    
                default:
                    StateError.fail();
                    return;
                    
            }
        }
    }
    
    
    /**
     * Copies bytes into dest at offset bytesRead until bytesRead reaches length, or skips them
     * when dest is null, and returns whether the target was reached. For example, with length 9,
     * bytesRead 4 and 3 bytes available, it copies 3 bytes at offset 4, bytesRead becomes 7 and it
     * returns false. If bytesRead is already at or past length, it returns true without reading.
     */
    public final boolean readIntoBuffer(ParsableByteArray src, byte[] dest, int length) {
        int bytesToRead = Math.min(src.bytesLeft(), length - this.bytesRead);
        if (bytesToRead <= 0) {
            return true;
        } else if (dest == null) {
            src.skipBytes(bytesToRead);
        } else {
            src.readBytes(dest, this.bytesRead, bytesToRead);
        }
        
        this.bytesRead = this.bytesRead + bytesToRead;
        return this.bytesRead == length;
    }
    
    
    /**
     * Must run before consume. The elementary reader also creates its output tracks here.
     */
    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractor, TsPayloadReader.TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        this.elementaryReader.createTracks(extractor, idGenerator);
    }
    
    
    
}
