package app.core;

import java.util.ArrayList;
import java.util.Set;

/** Stand-in for Firebase components' LazySet: providers queued until the values are built. */
public class LazyCollection {
    public final ArrayList pendingProviders = new ArrayList();
    public Set values;
}
