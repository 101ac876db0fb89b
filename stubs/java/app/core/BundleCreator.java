package app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;

// Stand-in for ExoPlayer's merged Bundleable.Creator lambdas (R8; the copies here are not
// Bundleable): kind 29 restores a PlaybackFlags (a thumb rating, rating type 3) from its bundle.
public final class BundleCreator {
    private final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    public PlaybackFlags fromBundle(Bundle bundle) {
        Assertions.checkArgument(bundle.getInt(Constants.ZERO_RADIX36, -1) == 3);
        return bundle.getBoolean(PlaybackFlags.KEY_FLAG_ONE, false)
                ? new PlaybackFlags(bundle.getBoolean(PlaybackFlags.KEY_FLAG_TWO, false))
                : new PlaybackFlags();
    }
}
