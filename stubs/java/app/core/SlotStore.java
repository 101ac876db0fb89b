package app.core;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for the Google Mobile Ads SDK's store of ad slots (not served): pending ads are kept
// under its lock; the app bundle is built by the SDK, which is not rebuilt.
public class SlotStore {
    public final Object lock = new Object();
    public final Set pendingAds = new HashSet();
    public final List slots = new ArrayList();
    public final AppInfo appInfo = new AppInfo();
    public final RequestInfo requestInfo = new RequestInfo();

    public void restore(HashSet sent) {
        synchronized (lock) {
            pendingAds.addAll(sent);
        }
    }

    /** The app's part of the bundle. */
    public static final class AppInfo {
        public Bundle buildAppBundle(Context context, Object snapshot) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }

    /** The request's state. */
    public static final class RequestInfo {
        public Object snapshot() {
            throw UnbuiltFactory.unbuilt(this);
        }
    }
}
