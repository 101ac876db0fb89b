/*
 * At class load, creates a set backed by a WeakHashMap without keeping any reference to it.
 */
package app.core;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetRegistry
{
    static {
        Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
    }
}
