package app.core;

// Stand-in for ExoPlayer's shared defaults of a track-type table (internals, not public).
public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    private SharedDefaults() {}
}
