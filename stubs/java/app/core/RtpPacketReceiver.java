package app.core;

/** Stand-in for the RTSP message channel that sends a message's lines. */
public interface RtpPacketReceiver {
    void send(RtpInfoList message);
}
