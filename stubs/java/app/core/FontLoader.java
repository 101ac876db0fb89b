package app.core;

import android.content.Context;

/** Stand-in for emoji2's FontRequestMetadataLoader.FontRequestMetadataLoaderImpl state. */
public abstract class FontLoader {
    public final Object lock = new Object();
    public Context context;
    public HashUtil callback;
    public PageTransformer fontHelper;

    public abstract FontInfo fetchFont() throws Exception;

    /**
     * emoji2's cleanUp also unregisters its observer and stops its executor; this only clears the
     * callback.
     */
    public void cleanup() {
        synchronized (lock) {
            callback = null;
        }
    }
}
