package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

// Stand-in for Glide's GlideContext as the copied decode helper reads it: its registry and array
// pool.
public abstract class RegistryProvider {
    public ArrayPool arrayPool;

    public abstract LoaderRegistry getRegistry();
}
