package app.core;

import android.content.Context;

/** Stand-in for a GMA ad view wrapper. */
public class AdViewHolder {
    public AdView view;

    public Context getContext() {
        return view.getContext();
    }

    /** The ad view that loads a request. */
    public interface AdView {
        void loadAd(Object request);

        Context getContext();
    }
}
