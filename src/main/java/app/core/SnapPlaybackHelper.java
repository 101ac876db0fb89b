/*
 * Centres a chosen item in a horizontal RecyclerView and reports the selection to the listener. It
 * plays a short click sound on each new selection and then scales and fades children by their
 * distance from the centre. lastPosition stops repeat notifications for the same item, and
 * lastSelected stops the sound from replaying. notifyCenterChanged and centerItem both update
 * lastPosition.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.lorrenia.Activity.GM;

public final class SnapPlaybackHelper {
    public final RecyclerView recyclerView;
    public final RecyclerView listView;
    public final View container;
    public final ItemActionHandler listener;
    public SoundPool soundPool;
    public int soundId = 0;
    public boolean soundEnabled = false;

    /**
     * -1 so that the first centred item, even index 0, plays the sound.
     */
    public int lastSelected = -1;
    /**
     * Starts at 0, so notifyCenterChanged ignores position 0 until another position has been
     * reported.
     */
    public int lastPosition = 0;

    public SnapPlaybackHelper(
            RecyclerView recyclerView,
            RecyclerView listView,
            View container,
            ItemActionHandler listener,
            GM activity,
            int rawResId) {

        this.recyclerView = recyclerView;
        this.listView = listView;
        this.container = container;
        this.listener = listener;

        // Initialize SoundPool
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(audioAttributes)
                .build();

        // Loading is asynchronous, so the sound stays off until load completes with status 0; any
        // other status also turns it off.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                soundEnabled = (status == 0));

        soundId = soundPool.load(activity, rawResId, 1);
    }
    public void notifyCenterChanged() {

        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager == null) return;

        // A fresh PagerSnapHelper serves only to find the child closest to the centre; it is not
        // attached to the RecyclerView.
        PagerSnapHelper snapHelper = new PagerSnapHelper();

        View centerView = snapHelper.findSnapView(layoutManager);

        if (centerView == null) return;

        int position = recyclerView.getChildAdapterPosition(centerView);

        // -1 means the view has no adapter position, for example while it is being removed.
        if (position != -1 && position != lastPosition) {

            lastPosition = position;

            listener.showItemList(position);

        }
    }



    /**
     * The first attached child's width stands for every item's width, which assumes items share
     * one width; 0 means nothing is laid out yet.
     */
    public int getCenteredChildWidth() {

        if (recyclerView.getChildCount() > 0) {
            return recyclerView.getChildAt(0).getWidth();
        }

        LinearLayoutManager lm =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        if (lm != null) {

            View child = lm.getChildAt(0);

            if (child != null)
                return child.getWidth();
        }

        return 0;
    }



    public void centerItem(final int index, HorizontalAdapter adapter) {

        // Out-of-range indices and a missing adapter are ignored silently.
        if (adapter == null ||
                index < 0 ||
                index >= adapter.getItemCount()) return;

        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager == null) return;

        int childWidth = getCenteredChildWidth();

        // Children not laid out yet: retry once the view has been measured
        if (childWidth == 0) {
            // The call re-posts itself until children have a width, with no retry limit.
            recyclerView.post(() ->
                    centerItem(index, adapter));
            return;
        }

        int containerWidth = recyclerView.getWidth();

        // This offset centres the item: a container of 1080 and an item of 300 give 540 - 150 =
        // 390 for the item's left edge.
        int offset =
                (containerWidth / 2) - (childWidth / 2);

        layoutManager.scrollToPositionWithOffset(index, offset);

        // lastPosition is updated first, so a later notifyCenterChanged for the same item does not
        // notify again.
        lastPosition = index;

        listener.showItemList(index);

        if (index != lastSelected) {

            lastSelected = index;

            if (soundPool != null && soundEnabled)
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }

        // A Handler with no arguments uses the calling thread's Looper, so this must run on a
        // thread that has one.
        new Handler().postDelayed(
                () -> applyScaleEffect(),
                150
        );
    }
    /**
     * Scale is 1 - 0.25 * distance / halfWidth with a floor of 0.8, and alpha takes the same
     * value. With a width of 1080, a child centred at 810 is 270 away, giving 0.875. Any child 432
     * or more away stays at 0.8.
     */
    public void applyScaleEffect() {

        int center = recyclerView.getWidth() / 2;

        float minScale = 0.8f;
        float maxScale = 1.0f;

        for (int i = 0; i < recyclerView.getChildCount(); i++) {

            View child = recyclerView.getChildAt(i);

            int childCenter =
                    (child.getLeft() + child.getRight()) / 2;

            int distance =
                    Math.abs(center - childCenter);

            float scale =
                    maxScale - (0.25f * distance / center);

            scale = Math.max(minScale, scale);

            child.setScaleX(scale);
            child.setScaleY(scale);

            child.setAlpha(scale);
        }
    }
}
