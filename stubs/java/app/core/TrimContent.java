package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Lottie's TrimPathContent as the copied Lottie code uses it: its trim type and
// listeners; trimming a path is Lottie's.
public abstract class TrimContent implements BaseCallback {
    public int type;
    public final List listeners = new ArrayList();

    public void addListener(ContentChangeListener listener) {
        listeners.add(listener);
    }

    public abstract void applyTrimPath(Path path);
}
