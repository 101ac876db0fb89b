package app.core;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

// Stand-in for an ads SDK internal (not served): records a click on a native ad's view.
public interface InteractionTracker {
    void trackClick(View view, View containerView, Map viewMap, Map extraViewMap, boolean fadeIn, ImageView.ScaleType scaleType, int placeholderId);
}
