package app.core;

import android.widget.ImageView;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the Google Mobile Ads SDK's native ad image loader (not served): its model, click
// tracker, policy and provider.
public class ImageLoader {
    public Model model;
    public InteractionTracker tracker;
    public Policy policy;
    public final AtomicReference ready = new AtomicReference(Boolean.FALSE);
    public String providerName;
    public boolean providerSet;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

    public void setProvider(String name, boolean set) {
        this.providerName = name;
        this.providerSet = set;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /** The ad views the loader reports on. */
    public interface Model {
        android.view.View getView();

        java.util.Map getViewMap();

        java.util.Map getExtraViewMap();
    }

    /** What the loader applies to a fallback provider. */
    public interface Policy {
        void apply(FallbackProvider provider);
    }
}
