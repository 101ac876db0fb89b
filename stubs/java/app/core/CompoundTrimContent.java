package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Lottie's CompoundTrimPathContent (the copy's shape path modifier): applies each
// trim it holds to a path, last added first.
public final class CompoundTrimContent {
    public final int kind;
    public final List entries = new ArrayList();

    public CompoundTrimContent(int kind) {
        this.kind = kind;
    }

    public void apply(Path path) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            ((TrimContent) entries.get(i)).applyTrimPath(path);
        }
    }
}
