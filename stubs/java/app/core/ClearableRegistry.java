package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;

// Stand-in for an unattributed library class (not served): a registry of entries and pending
// entries that a ResetTask clears on the registry's executor; what it does once cleared is the
// library's own.
public abstract class ClearableRegistry {
    public Executor executor;
    public final HashMap entries = new HashMap();
    public final HashSet pendingEntries = new HashSet();

    public abstract void onCleared();

    public abstract void notifyChanged();
}
