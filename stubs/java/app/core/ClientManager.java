package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Play services' GoogleApiManager: API requests by client key, on its handler. */
public class ClientManager {
    public final Map apiMap = new ConcurrentHashMap();
    public final Map clients = apiMap;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
