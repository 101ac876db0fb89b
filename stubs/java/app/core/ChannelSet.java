package app.core;

/** Stand-in for the channel set of the ads SDK (the ads service is not rebuilt). */
public final class ChannelSet {
}
