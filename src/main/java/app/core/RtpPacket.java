/*
 * An immutable packet value copied field by field from an RtpPacketBuilder. equals, hashCode and
 * toString use the five header fields and ignore the payload.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

public final class RtpPacket {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final byte payloadType;
    public final int sequence;
    public final boolean marker;
    public final long timestamp;
    public final int ssrc;
    public final byte[] payload;

    public RtpPacket(RtpPacketBuilder builder) {
        this.payloadType = builder.payloadType;
        this.sequence = builder.sequence;
        this.marker = builder.marker;
        this.timestamp = builder.timestamp;
        this.ssrc = builder.ssrc;
        // The payload array is shared with the builder, not copied.
        this.payload = builder.payload;
    }

    public static int incrementSequence(int seq) {
        return HashMixer.mix(seq + 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RtpPacket.class != o.getClass()) {
            return false;
        }
        RtpPacket other = (RtpPacket) o;
        // Two packets that differ only in their payload bytes are equal, which is consistent with
        // hashCode also ignoring the payload.
        return this.payloadType == other.payloadType
                && this.sequence == other.sequence
                && this.marker == other.marker
                && this.timestamp == other.timestamp
                && this.ssrc == other.ssrc;
    }

    @Override
    public final int hashCode() {
        // A standard chain of multiplications by 31, seeded with 527 (17 * 31). The marker adds 1
        // or 0, and the long timestamp is folded into an int by XORing its high and low halves.
        int result = 31 * (31 * (31 * (527 + this.payloadType) + this.sequence) + (this.marker ? 1 : 0));
        return 31 * (result + (int) (this.timestamp ^ (this.timestamp >>> 32))) + this.ssrc;
    }

    @Override
    public final String toString() {
        Object[] args = new Object[5];
        args[0] = Byte.valueOf(this.payloadType);
        args[1] = Integer.valueOf(this.sequence);
        args[2] = Long.valueOf(this.timestamp);
        args[3] = Integer.valueOf(this.ssrc);
        args[4] = Boolean.valueOf(this.marker);
        int level = Util.SDK_INT;
        // Locale.US keeps the digits ASCII whatever the default locale is. ssrc is printed in hex,
        // so 255 appears as ff.
        return String.format(Locale.US, "RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", args);
    }
}
