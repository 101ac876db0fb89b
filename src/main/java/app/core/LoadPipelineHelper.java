package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds per-load state. Load data and keys are each built once, guarded by loadDataBuilt and
 * keysBuilt. Those flags must go back to false before a rebuild is seen.
 */
public final class LoadPipelineHelper {
    public Class resourceClass;
    public RegistryProvider glideRegistry;
    public Object model;
    public LoadPriority priority;
    public int height;
    public int width;
    public CacheStrategy decodeStrategy;
    public Map transformations;
    public Options3 loadOptions;
    public boolean hasPendingLoad;
    public boolean keysBuilt;
    public boolean loadDataBuilt;
    public final ArrayList loadDataList = new ArrayList();
    public CacheKey sourceKey;
    public Class transcodeClass;
    public boolean requireTransformations;
    public DiskCacheProvider cacheProvider;
    public final ArrayList uniqueKeys = new ArrayList();

    /**
     * Collects source and alternate keys without duplicates, in first-seen order. contains makes
     * this quadratic in the key count.
     */
    public final ArrayList getUniqueKeys() {
        if (!keysBuilt) {
            keysBuilt = true;
            uniqueKeys.clear();
            ArrayList dataList = buildLoadDataList();
            int size = dataList.size();

            for(int i = 0; i < size; ++i) {
                LoadDataEntry data = (LoadDataEntry)dataList.get(i);
                CacheKey key = data.sourceKey;
                List l = data.alternateKeys;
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

    /**
     * The first registered entry whose class is a supertype of the data wins, so registration
     * order matters. Throws MissingComponentError when none matches.
     */
    public final SourceEncoder findSourceEncoder(Object data) {
        EncoderTable encoderRegistry = glideRegistry.getRegistry().encoders;
        Class type = data.getClass();
        Object encoder;
        synchronized(encoderRegistry) {
            encoder = null;
            int size = encoderRegistry.entries.size();

            for(int i = 0; i < size; ++i) {
                EncoderEntry entry = (EncoderEntry)encoderRegistry.entries.get(i);
                if (entry.dataClass.isAssignableFrom(type)) {
                    encoder = entry.encoder;
                    break;
                }
            }
        }

        if (encoder == null) {
            throw new MissingComponentError("Failed to find source encoder for data class: " + type);
        } else {
            return (SourceEncoder)encoder;
        }
    }

    /**
     * Returns null when the registry has no decode paths for this class triple.
     */
    public final LoadChain getDecodePath(Class dataClassType) {
        ComponentRegistry registry = glideRegistry.getRegistry();
        Class resClass = resourceClass;
        Class transClass = transcodeClass;
        LoadPathMemo cache = registry.loadPathCache;
        // The lookup key is reused between calls to avoid allocating one each time.
        ClassTripleKey key = (ClassTripleKey)cache.keyRef.getAndSet(null);
        if (key == null) {
            key = new ClassTripleKey();
        }

        key.dataClass = dataClassType;
        key.resourceClass = resClass;
        key.transcodeClass = transClass;
        LoadChain result;
        synchronized(cache.paths) {
            result = (LoadChain)cache.paths.getOrDefault(key, null);
        }

        // Returned only after the lookup, so the key is not reused while still being read.
        cache.keyRef.set(key);
        registry.loadPathCache.getClass();
        // NO_PATHS records an earlier empty lookup, so the registry is not asked again.
        if (LoadPathMemo.NO_PATHS.equals(result)) {
            return null;
        } else if (result == null) {
            List decodePaths = registry.getDecodePaths(dataClassType, resClass, transClass);
            result = decodePaths.isEmpty() ? null : new LoadChain(dataClassType, resClass, transClass, decodePaths, registry.listPool);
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
                LoadDataEntry data = ((DataLoader)fetchers.get(i)).buildLoadData(model, height, width, loadOptions);
                // Loaders that cannot handle this model return null and are skipped.
                if (data != null) {
                    loadDataList.add(data);
                }
            }
        }

        return loadDataList;
    }

    /**
     * An exact class match is tried first, then the first assignable key in map iteration order.
     */
    public final ResourceTransform findTransformation(Class targetClass) {
        ResourceTransform transformation = (ResourceTransform)transformations.get(targetClass);
        if (transformation == null) {
            Iterator iterator = transformations.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                if (((Class)entry.getKey()).isAssignableFrom(targetClass)) {
                    transformation = (ResourceTransform)entry.getValue();
                    break;
                }
            }
        }

        if (transformation == null) {
            // Only an empty map with requireTransformations set reports an error and yields null.
            // A non-empty map without a match still falls back to identity.
            if (transformations.isEmpty() && requireTransformations) {
                BindingErrorReporter.report("Missing transformation for ", targetClass, ". If you wish to ignore unknown resource types, use the optional transformation methods.");
                return null;
            } else {
                return IdentityTransform.INSTANCE;
            }
        } else {
            return transformation;
        }
    }
}
