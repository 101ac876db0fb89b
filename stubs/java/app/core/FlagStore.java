package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONObject;

// Stand-in for the Google Mobile Ads SDK's store of remote flags (not served; the flag request is
// built by the SDK, which is not rebuilt).
public class FlagStore {
    public final Object lock = new Object();
    public Object context;
    public SharedPreferences prefs;
    public FlagFetcher flagLoader;

    public static JSONObject buildFlagsRequest(Context context) {
        throw UnbuiltFactory.unbuilt(FlagStore.class);
    }
}
