package app.core;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Glide's Registry as the copied decode helper reads its parts (private in Glide).
public abstract class LoaderRegistry {
    public ResourceClassCache resourceClassCache;
    public ModelLoaders modelLoaders;
    public Decoders decoders;
    public Transcoders transcoders;
    public EncoderTable encoders;
    public LoadPathMemo loadPathCache;
    public Pools.Pool listPool;

    public abstract List getModelLoaders(Object model);

    public abstract List getDecodePaths(Class dataClass, Class resourceClass, Class transcodeClass);

    /** The model loader registry: the data classes a model class loads to. */
    public interface ModelLoaders {
        ArrayList getDataClasses(Class modelClass);
    }

    /** The decoder registry: the resource classes a data class decodes to. */
    public interface Decoders {
        ArrayList getResourceClasses(Class dataClass, Class resourceClass);
    }

    /** The transcoder registry: the classes a resource class transcodes to. */
    public interface Transcoders {
        List getTranscodeClasses(Class resourceClass, Class transcodeClass);
    }
}
