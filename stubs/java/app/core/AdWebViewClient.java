package app.core;

import android.view.View;

// Stand-in for the Google Mobile Ads SDK's ad web view client (not served; not rebuilt).
public class AdWebViewClient {
    public Object pageListener;

    public void handleViewEvent(View view, SafeBrowsingState state, int event) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
