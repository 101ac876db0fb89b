package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import java.util.ArrayList;

/** Stand-in for a one-shot draw listener on a view and its shared state. */
public class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public View view;
    public State state = new State();

    @Override
    public void onDraw() {
        state.listeners.clear();
    }

    /** Whether the listener was released, and the callbacks waiting for the draw. */
    public static final class State {
        public boolean released;
        public final ArrayList listeners = new ArrayList();
    }
}
