package app.core;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for the ads SDK's shared state: the providers it knows and its state snapshot (not rebuilt). */
public final class AdScope {
    public boolean knownProvider(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public State getState() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** The SDK's state, with its snapshot. */
    public static final class State {
        public Snapshot getSnapshot() {
            throw UnbuiltFactory.unbuilt(this);
        }
    }

    /** A snapshot of the SDK's state: its experiment ids. */
    public static final class Snapshot {
        public final ArrayList experimentIds = new ArrayList();
    }
}
