package app.core;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Glide's LoadPathCache (its fields are private in Glide): load paths by (data,
// resource, transcode) class key, with NO_PATHS for a lookup that found none.
public final class LoadPathMemo {
    public static final LoadPath NO_PATHS = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), UnitTranscoder.get(), null)), null);
    public final AtomicReference keyRef = new AtomicReference();
    public final ArrayMap paths = new ArrayMap();

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath loadPath) {
        synchronized (paths) {
            paths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath != null ? loadPath : NO_PATHS);
        }
    }
}
