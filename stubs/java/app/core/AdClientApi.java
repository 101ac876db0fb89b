package app.core;

import android.content.Context;
import android.util.Log;

// Stand-in for the ads SDK's client API holder (not served): notes a flow that fell back to no ads,
// and holds the factory that builds clients locally.
public class AdClientApi {
    public Object clientFactory;

    public static void noteFallback(Context context, String flow) {
        Log.d("Ads", "no_ads_fallback: " + flow);
    }
}
