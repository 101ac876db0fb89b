/*
 * Declares the contract an ad interaction tracker must meet, with no behaviour of its own.
 * Implementations receive an InteractionDelegate, InteractionCallback and InteractionOptions,
 * register and untrack views, and handle touch, impression and click events. Several calls take a
 * container view, two maps and an ImageView.ScaleType together, and two of them return JSONObject
 * data built from a view. Its state can be saved to, written to and restored from a Bundle, and
 * getState reports an int.
 */
package app.core;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface AdInteractionListener {

    void setDelegate(InteractionDelegate delegate);

    void dispose();

    boolean isReady();

    boolean isAttached();

    void setTag(String tag);

    void registerView(View view);

    void untrackView(View view);

    void prepare(View container, Map ids, Map mirror, ImageView.ScaleType scaleType);

    void start();

    void stop();

    void resume();

    void handleTouch(View view, MotionEvent event);

    void trackImpression(View view, View container, Map ids, Map mirror, boolean multiClick, ImageView.ScaleType scaleType);

    void attachListeners(View container, Map ids, Map mirror, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    JSONObject collectViewInfo(View view, Map ids, Map mirror, ImageView.ScaleType scaleType);

    void trackClick(View view, View container, Map ids, Map mirror, boolean multiClick, ImageView.ScaleType scaleType, int flags);

    void setListener(InteractionCallback listener);

    JSONObject collectClickInfo(View view, Map ids, Map mirror, ImageView.ScaleType scaleType);

    void setOptions(InteractionOptions options);

    int getState();

    void release();

    void saveState(Bundle state);

    void writeState(Bundle state);

    boolean restoreState(Bundle state);
}
