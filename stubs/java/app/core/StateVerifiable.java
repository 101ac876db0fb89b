package app.core;

import com.bumptech.glide.util.pool.StateVerifier;

// Stand-in for Glide's FactoryPools.Poolable as the copied EngineJob implements it.
public interface StateVerifiable {
    StateVerifier getStateVerifier();
}
