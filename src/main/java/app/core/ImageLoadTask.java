/*
 * A Runnable that, when run, gives the owner's tracker the stored view, flag and placeholder id,
 * together with the model's container view, both view maps and the loader's scale type.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class ImageLoadTask implements Runnable {
    public final boolean fadeIn;
    public final ImageLoader owner;
    public final int placeholderId;
    public final View view;

    public ImageLoadTask(ImageLoader imageLoader, View view, boolean z, int i) {
        this.owner = imageLoader;
        this.view = view;
        this.fadeIn = z;
        this.placeholderId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageLoader imageLoader = this.owner;
        InteractionTracker tracker = imageLoader.tracker;
        // These values are read from the owner when run executes, not when the task is built, so
        // it sees any later changes to the model.
        View containerView = imageLoader.model.getView();
        Map viewMap = imageLoader.model.getViewMap();
        Map extraViewMap = imageLoader.model.getExtraViewMap();
        ImageView.ScaleType scaleType = imageLoader.getScaleType();
        tracker.trackClick(this.view, containerView, viewMap, extraViewMap, this.fadeIn, scaleType, this.placeholderId);
    }
}
