package app.core;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Glide's ModelToResourceClassCache (its fields are private in Glide): resource
// classes by (model, resource, transcode) class key.
public final class ResourceClassCache {
    public final AtomicReference keyRef = new AtomicReference();
    public final ArrayMap entries = new ArrayMap();

    public void put(Class modelClass, Class resourceClass, Class transcodeClass, List resourceClasses) {
        synchronized (entries) {
            entries.put(new MultiClassKey(modelClass, resourceClass, transcodeClass), resourceClasses);
        }
    }
}
