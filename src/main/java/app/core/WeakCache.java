/*
 * Holds one process-wide WeakHashMap whose entries drop once their keys are garbage collected.
 */
package app.core;

import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final WeakHashMap instances = new WeakHashMap();
}
