/*
 * Keeps a map of entries, an insertion-ordered set of closeables and a volatile closed flag that
 * is visible across threads. release() does nothing here.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class CloseableRegistry {
    public final HashMap entries = new HashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean closed = false;

    /**
     * Objects that are not Closeable are ignored. An IOException is logged and swallowed, while
     * unchecked exceptions still propagate.
     */
    public static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException ex) {
                Logger2.log(ex);
            }
        }
    }

    public void release() {
    }
}
