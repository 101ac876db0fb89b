/*
 * Holds the settings of one image load (model, size, options, transformations and the resource and
 * transcode classes) and answers lookups against the Glide registry from glideRegistry.
 * buildLoadDataList asks each model loader for load data. getUniqueKeys builds on that list to
 * collect distinct cache keys. Both lists are built once and kept; a flag guards each, so they are
 * rebuilt only after the flag is cleared. The other methods pick a source encoder, a decode path
 * or a transformation, each choosing the first registered entry that fits.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.util.MultiClassKey;

public final class LoadPipelineHelper {
    public Class resourceClass;
    public RegistryProvider glideRegistry;
    public Object model;
    public DiskCacheStrategy priority;
    public int height;
    public int width;
    public Priority decodeStrategy;
    public Map transformations;
    public Options3 loadOptions;
    public boolean hasPendingLoad;
    /**
     * While true, getUniqueKeys returns the stored list without rebuilding it.
     */
    public boolean keysBuilt;
    /**
     * While true, buildLoadDataList returns the stored list without asking the loaders again.
     */
    public boolean loadDataBuilt;
    public final ArrayList loadDataList = new ArrayList();
    public Key sourceKey;
    public Class transcodeClass;
    public boolean requireTransformations;
    public DiskCacheProvider cacheProvider;
    public final ArrayList uniqueKeys = new ArrayList();

    public final ArrayList getUniqueKeys() {
        if (!keysBuilt) {
            keysBuilt = true;
            uniqueKeys.clear();
            ArrayList dataList = buildLoadDataList();
            int size = dataList.size();

            for(int i = 0; i < size; ++i) {
                ModelLoader.LoadData data = (ModelLoader.LoadData)dataList.get(i);
                Key key = data.sourceKey;
                List l = data.alternateKeys;
                // Duplicates are found with contains, so equal keys are kept once in first-seen
                // order; for example, loaders giving A with alternate B and A with alternate C
                // yield A, B, C.
                if (!uniqueKeys.contains(key)) {
                    uniqueKeys.add(data.sourceKey);
                }

                for(int j = 0; j < l.size(); ++j) {
                    if (!uniqueKeys.contains(l.get(j))) {
                        uniqueKeys.add(l.get(j));
                    }
                }
            }
        }

        return uniqueKeys;
    }

    public final Encoder findSourceEncoder(Object data) {
        EncoderTable encoderRegistry = glideRegistry.getRegistry().encoders;
        Class type = data.getClass();
        Object encoder;
        // The scan holds the registry's lock, so it never overlaps other code that is synchronized
        // on the same registry.
        synchronized(encoderRegistry) {
            encoder = null;
            int size = encoderRegistry.entries.size();

            for(int i = 0; i < size; ++i) {
                EncoderEntry entry = (EncoderEntry)encoderRegistry.entries.get(i);
                // The first match in list order wins, so a broad entry such as Object placed
                // before an InputStream entry is chosen for an InputStream.
                if (entry.dataClass.isAssignableFrom(type)) {
                    encoder = entry.encoder;
                    break;
                }
            }
        }

        // When no entry fits the data's class, a MissingComponentException is thrown instead of
        // returning null.
        if (encoder == null) {
            throw new com.bumptech.glide.Registry.MissingComponentException("Failed to find source encoder for data class: " + type);
        } else {
            return (Encoder)encoder;
        }
    }

    public final LoadPath getDecodePath(Class dataClassType) {
        LoaderRegistry registry = glideRegistry.getRegistry();
        Class resClass = resourceClass;
        Class transClass = transcodeClass;
        LoadPathMemo cache = registry.loadPathCache;
        // The lookup key is reused between calls to avoid allocating one each time.
        MultiClassKey key = (MultiClassKey)cache.keyRef.getAndSet(null);
        // If another caller currently holds the shared key, a new one is made rather than waiting.
        if (key == null) {
            key = new MultiClassKey();
        }

        key.set(dataClassType, resClass, transClass);
        LoadPath result;
        synchronized(cache.paths) {
            result = (LoadPath)cache.paths.getOrDefault(key, null);
        }

        // The key is put back only after the lookup ends, because its classes are overwritten the
        // next time it is used.
        cache.keyRef.set(key);
        registry.loadPathCache.getClass();
        // A cached NO_PATHS marker means an earlier lookup found no decode paths, so null is
        // returned without searching again.
        if (LoadPathMemo.NO_PATHS.equals(result)) {
            return null;
        } else if (result == null) {
            List decodePaths = registry.getDecodePaths(dataClassType, resClass, transClass);
            // No decode paths gives a null LoadPath, which is still passed to put along with the
            // classes.
            result = decodePaths.isEmpty() ? null : new LoadPath(dataClassType, resClass, transClass, decodePaths, registry.listPool);
            registry.loadPathCache.put(dataClassType, resClass, transClass, result);
            return result;
        } else {
            return result;
        }
    }

    public final ArrayList buildLoadDataList() {
        if (!loadDataBuilt) {
            loadDataBuilt = true;
            loadDataList.clear();
            List fetchers = glideRegistry.getRegistry().getModelLoaders(model);
            int size = fetchers.size();

            for(int i = 0; i < size; ++i) {
                ModelLoader.LoadData data = ((DataLoader)fetchers.get(i)).buildLoadData(model, height, width, loadOptions);
                // Loaders that return null load data are skipped, so the list may be shorter than
                // the loader list, or empty.
                if (data != null) {
                    loadDataList.add(data);
                }
            }
        }

        return loadDataList;
    }

    public final Transformation findTransformation(Class targetClass) {
        // An exact class match is tried first.
        Transformation transformation = (Transformation)transformations.get(targetClass);
        if (transformation == null) {
            Iterator iterator = transformations.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // Fallback: takes the first entry whose key class is a supertype of the target, in
                // the map's iteration order.
                if (((Class)entry.getKey()).isAssignableFrom(targetClass)) {
                    transformation = (Transformation)entry.getValue();
                    break;
                }
            }
        }

        if (transformation == null) {
            // Only an empty map together with requireTransformations takes the error path; in
            // every other case with no match, Glide's no-op UnitTransformation is returned.
            if (transformations.isEmpty() && requireTransformations) {
                Logger3.throwIllegalArgument("Missing transformation for " + targetClass + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
                return null;
            } else {
                return UnitTransformation.get();
            }
        } else {
            return transformation;
        }
    }
}
