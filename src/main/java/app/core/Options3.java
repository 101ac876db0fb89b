/*
 * Acts as a Glide cache key built from a map of Option to value. Equality and hash come from the
 * map, and the disk-cache digest is fed one entry at a time.
 */
package app.core;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options3 implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options3) {
            Options3 that = (Options3) o;
            return this.values.equals(that.values);
        }
        return false;
    }

    public final Object get(Option key) {
        SimpleArrayMap map = this.values;
        // containsKey is checked first, so a key stored with null returns null, and only an absent
        // key falls back to its defaultValue.
        return map.containsKey(key) ? map.getOrDefault(key, null) : key.defaultValue;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option key = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            OptionUpdater updater = key.updater;
            // The key string is encoded once and cached on the Option, so later digests reuse the
            // same bytes.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            // Each option's own updater decides how its key bytes and value enter the digest.
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
