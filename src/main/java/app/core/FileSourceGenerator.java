/*
 * Looks for already-transformed resources in the disk cache and, on a hit, starts a data fetch
 * from the cached file. startNext first works out which resource classes the request's model can
 * decode and transcode into, reading and filling the registry's resource-class cache. It then
 * walks each pair of source key and resource class, builds a cache key for it and probes the disk
 * cache. A hit yields model loaders for the file, tried in turn until one fetcher has a decode
 * path. That fetcher calls back onDataReady or onLoadFailed, which relay to the callback with the
 * current key and cache key.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.MultiClassKey;

public final class FileSourceGenerator implements DataFetcherGenerator, DataFetcher.DataCallback {
    public Key currentKey;
    public ResourceCacheKey currentFetcher;
    public File cacheFile;
    public final DownloadCallback callback;
    public final LoadPipelineHelper request;
    /**
     * Index of the next model loader to try for the current cached file; it is reset to 0 on each
     * disk-cache hit.
     */
    public int sourceIndex;
    /**
     * Position in the request's unique keys. Together with pathIndex it forms the cursor that lets
     * the search resume across startNext calls.
     */
    public int keyIndex;
    public int pathIndex;
    public List modelLoaders;
    public volatile ModelLoader.LoadData loadResult;

    public FileSourceGenerator(final LoadPipelineHelper request, final DownloadCallback callback) {
        // Starts at -1 so that the first increment in startNext selects resource class 0.
        this.pathIndex = -1;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onDataReady(final Object o) {
        this.callback.onSuccess(this.currentKey, o, this.loadResult.fetcher, 4, this.currentFetcher);
    }

    @Override
    public final void onLoadFailed(final Exception ex) {
        this.callback.onError(this.currentFetcher, ex, this.loadResult.fetcher, 4);
    }

    @Override
    public final void cancel() {
        final ModelLoader.LoadData loadResult = this.loadResult;
        if (loadResult != null) {
            // Only the fetcher of the most recent load data is cancelled. Before any loader has
            // been tried, loadResult is null and nothing happens.
            loadResult.fetcher.cancel();
        }
    }

    @Override
    public final boolean startNext() {
        final List uniqueKeys = this.request.getUniqueKeys();
        // With no source keys there is nothing to probe, so the search ends at once.
        if (uniqueKeys.isEmpty()) {
            return false;
        }
        final LoadPipelineHelper request = this.request;
        final LoaderRegistry registry = request.glideRegistry.getRegistry();
        final Class modelClass = request.model.getClass();
        final Class dataClass = request.resourceClass;
        final Class resourceClass = request.transcodeClass;
        final ResourceClassCache cache = registry.resourceClassCache;
        // Borrows the shared lookup key from the atomic slot, or builds a new one if the slot is
        // empty. The key is put back after the lookup so later calls can reuse it.
        MultiClassKey andSet = (MultiClassKey)((AtomicReference)cache.keyRef).getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(modelClass, dataClass, resourceClass);
        }
        else {
            andSet.set(modelClass, dataClass, resourceClass);
        }
        List list;
        // The cache map is read under its own lock.
        synchronized ((ArrayMap)cache.entries) {
            list = (List)((ArrayMap)cache.entries).getOrDefault(andSet, null);
        }
        ((AtomicReference)cache.keyRef).set(andSet);
        if (list == null) {
            // On a miss, collects each class that a decoder yields from one of the model's data
            // classes for the request's resource class and that can be transcoded to the request's
            // transcode class. Duplicates are skipped, and the list is cached unmodifiable under
            // the same three classes.
            final ArrayList resourceClasses = new ArrayList();
            list = resourceClasses;

            final ArrayList dataClasses = registry.modelLoaders.getDataClasses(modelClass);

            for (int size = dataClasses.size(), i = 0; i < size; ++i) {
                final Class registeredDataClass = (Class)dataClasses.get(i);
                final ArrayList candidates = registry.decoders.getResourceClasses(registeredDataClass, dataClass);

                for (int size2 = candidates.size(), j = 0; j < size2; ++j) {
                    final Class candidate = (Class)candidates.get(j);
                    if (!registry.transcoders.getTranscodeClasses(candidate, resourceClass).isEmpty()) {
                        if (!resourceClasses.contains(candidate)) {
                            resourceClasses.add(candidate);
                        }
                    }
                }
            }

            registry.resourceClassCache.put(modelClass, dataClass, resourceClass, Collections.unmodifiableList(list));
        }
        if (!list.isEmpty()) {
            while (true) {
                final List modelLoaders = this.modelLoaders;
                if (modelLoaders != null) {
                    // Loaders of the current cached file are tried before any further probing. The
                    // call returns true once a fetch starts, and false if every remaining loader
                    // gives no usable load data.
                    if (this.sourceIndex < modelLoaders.size()) {
                        this.loadResult = null;
                        boolean started = false;
                        while (!started && this.sourceIndex < this.modelLoaders.size()) {
                            final DataLoader loader = (DataLoader)this.modelLoaders.get(this.sourceIndex++);
                            final File cacheFile = this.cacheFile;
                            final LoadPipelineHelper current = this.request;
                            this.loadResult = loader.buildLoadData(cacheFile, current.height, current.width, current.loadOptions);
                            // A loader counts only if it builds load data and the request has a
                            // decode path for that fetcher's data class.
                            if (this.loadResult != null && this.request.getDecodePath(this.loadResult.fetcher.getDataClass()) != null) {
                                this.loadResult.fetcher.loadData(this.request.decodeStrategy, this);
                                started = true;
                            }
                        }
                        return started;
                    }
                }
                // Advances the cursor with resource classes varying fastest, then keys, and ends
                // with false when keys run out. For example, 2 keys and 3 classes probe (0,0),
                // (0,1), (0,2), (1,0), (1,1), (1,2).
                if (++this.pathIndex >= list.size()) {
                    ++this.keyIndex;
                    if (this.keyIndex >= uniqueKeys.size()) {
                        break;
                    }
                    this.pathIndex = 0;
                }
                final Key currentKey = (Key)uniqueKeys.get(this.keyIndex);
                final Class value = (Class)list.get(this.pathIndex);
                final Transformation transformation = this.request.findTransformation(value);
                final LoadPipelineHelper current = this.request;
                // The cache key covers the key, source key, size, transformation, resource class
                // and options. A hit is therefore a resource already transformed for exactly this
                // request.
                this.currentFetcher = new ResourceCacheKey(current.glideRegistry.arrayPool, currentKey, current.sourceKey, current.height, current.width, transformation, value, current.loadOptions);
                final File file = current.cacheProvider.getDiskCache().get(this.currentFetcher);
                this.cacheFile = file;
                // On a miss, the old loader list stays as exhausted as it was, so the loop goes
                // straight on to the next probe.
                if (file != null) {
                    this.currentKey = currentKey;
                    this.modelLoaders = this.request.glideRegistry.getRegistry().getModelLoaders(file);
                    this.sourceIndex = 0;
                }
            }
        }
        else if (!File.class.equals(this.request.transcodeClass)) {
            // An empty class list is an error unless the request's transcode class is File, in
            // which case this generator simply finds nothing.
            throw new IllegalStateException("Failed to find any load path from " + String.valueOf(this.request.model.getClass()) + " to " + String.valueOf(this.request.transcodeClass));
        }
        return false;
    }

}
