package app.core;

/** Stand-in for a packet header of the ads SDK (the ads service is not rebuilt). */
public final class PacketHeader {
}
