/*
 * Caches ColorStateList values per CacheKey and resource id. Under cacheLock, cacheColorStateList
 * finds or creates a SparseArray for the key in a weak-keyed map and appends an entry holding the
 * list, the resources' current configuration and the theme. Because the map holds its keys weakly,
 * entries can be dropped once nothing else references the key.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseArray;

import java.util.WeakHashMap;

public abstract class ColorStateListCache {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public static final WeakHashMap drawableCache = new WeakHashMap(0);
    public static final Object cacheLock = new Object();

    public static void cacheColorStateList(CacheKey pair, int key, ColorStateList colorStateList, Resources.Theme theme) {
        synchronized (cacheLock) {
            WeakHashMap drawableMap = ColorStateListCache.drawableCache;
            SparseArray colorStateListSparseArray = (SparseArray)drawableMap.get(pair);
            if (colorStateListSparseArray == null) {
                colorStateListSparseArray = new SparseArray();
                drawableMap.put(pair, colorStateListSparseArray);
            }
            CacheEntry entry = new CacheEntry(colorStateList, pair.resources.getConfiguration(), theme);
            // append is fast when the id is above every stored id; otherwise it acts like put and
            // replaces any entry already at that id.
            colorStateListSparseArray.append(key, entry);
        }
    }
}
