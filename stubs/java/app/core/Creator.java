package app.core;

import android.os.Bundle;

// Stand-in for ExoPlayer's merged Bundleable.Creator lambdas (R8; the copies here are not
// Bundleable): kind 13 restores a rating by its type; only the thumb rating (type 3, PlaybackFlags) is in this tree.
public final class Creator {
    private final int kind;

    public Creator(int kind) {
        this.kind = kind;
    }

    public Constants fromBundle(Bundle bundle) {
        int ratingType = bundle.getInt(Constants.ZERO_RADIX36, -1);
        if (ratingType == 3) {
            return PlaybackFlags.CREATOR.fromBundle(bundle);
        }
        throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
    }
}
