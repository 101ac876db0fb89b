package app.core;

import androidx.collection.SimpleArrayMap;

// Stand-in for androidx.core's FontRequestWorker statics (private in androidx): the lock and the
// callbacks waiting on each pending font request.
public final class FontRequests {
    public static final Object LOCK = new Object();
    public static final SimpleArrayMap PENDING = new SimpleArrayMap();
}
