package app.core;

// Stand-in for ExoPlayer RTSP's RtpPacket.Builder (the RTSP module is not served): the header
// values and payload a packet is built from.
public final class RtpPacketBuilder {
    public byte payloadType;
    public int sequence;
    public boolean marker;
    public long timestamp;
    public int ssrc;
    public byte[] payload = RtpPacket.EMPTY_BYTES;
}
