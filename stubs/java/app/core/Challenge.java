package app.core;

/** Stand-in for ExoPlayer's RtspAuthenticationInfo: scheme (1 basic, 2 digest) and header. */
public final class Challenge {
    public final int scheme;
    public final String header;

    public Challenge(int scheme, String header) {
        this.scheme = scheme;
        this.header = header;
    }
}
