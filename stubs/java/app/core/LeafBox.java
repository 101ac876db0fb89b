package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;

// Stand-in for ExoPlayer's MP4 Atom.LeafAtom (package-private): a box with its data.
public final class LeafBox extends BoxBase {
    public final ParsableByteArray data;

    public LeafBox(int type, ParsableByteArray data) {
        super(type, 1);
        this.data = data;
    }
}
