package app.core;

import com.bumptech.glide.load.engine.cache.DiskCache;

// Stand-in for Glide's DecodeJob.DiskCacheProvider (package-private in Glide).
public interface DiskCacheProvider {
    DiskCache getDiskCache();
}
