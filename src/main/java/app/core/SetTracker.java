/*
 * Bundles an owner with two HashSets, addedItems and removedItems, which start empty.
 */
package app.core;

import java.util.HashSet;

public final class SetTracker {
    public final TrackerHost owner;
    public final HashSet addedItems = new HashSet();
    public final HashSet removedItems = new HashSet();

    public SetTracker(TrackerHost owner) {
        this.owner = owner;
    }
}
