package app.core;

// Stand-in for a mode setting of the ExoPlayer copy (internals).
public final class ModeSpec {
    public final int mode;

    public ModeSpec(int mode) {
        this.mode = mode;
    }
}
