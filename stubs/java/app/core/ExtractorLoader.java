package app.core;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader: finds an extension
 * extractor's constructor.
 */
public interface ExtractorLoader {
    Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
