package app.core;

import android.view.View;

// Stand-in for a loaded banner of the Google Mobile Ads SDK (not served).
public class LoadedBanner extends LoadedAd {
    public View view;
    public Object refreshConfig;

    public View getView() {
        return view;
    }

    public Object getRefreshConfig() {
        return refreshConfig;
    }
}
