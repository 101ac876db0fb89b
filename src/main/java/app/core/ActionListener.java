package app.core;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import ir.lorrenia.Activity.CoinFreeActivity;
import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.VideoGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One listener class, kind picks the role: 5 answers a rewarded-video coin claim on the free coins
 * screen; 12 searches the game menu's catalogue by name; 24 receives the video list of the videos
 * screen ("vpspgames" of Settings.json).
 */
public final class ActionListener implements ClaimCallback, SearchView.OnQueryTextListener, ResourceCallback {
    public final Object owner;
    /** The owner under the name the game menu's list refresh uses. */
    public final Object target;
    public final int kind;

    public ActionListener(Object owner, int kind) {
        this.owner = owner;
        this.target = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        CoinFreeActivity activity = (CoinFreeActivity) owner;
        activity.adManager.showDialog(activity.rewardedCoinCount + " سکه به حساب شما اضافه شد", null, null, "متوجه شدم", null, null, null, true);
    }

    @Override
    public final void onFailure() {
        CoinFreeActivity activity = (CoinFreeActivity) owner;
        activity.adManager.showDialog("خطا در ثبت سکه. دوباره تلاش کنید.", null, null, "متوجه شدم", null, null, null, true);
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    /**
     * Shows every catalogue item whose name holds the text; empty text leaves the list as it is.
     */
    @Override
    public final boolean onQueryTextChange(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return false;
        }
        GM gm = (GM) owner;
        ArrayList found = new ArrayList();
        for (Object group : gm.horizontalBindings.values()) {
            for (Object entry : (List) group) {
                ItemData item = (ItemData) entry;
                if (item.name != null && item.name.toLowerCase(Locale.ROOT).contains(query) && !found.contains(item)) {
                    found.add(item);
                }
            }
        }
        ListState adapter = gm.verticalAdapter;
        adapter.items.clear();
        adapter.items.addAll(found);
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public final void onResult(Object list) {
        VideoGame activity = (VideoGame) owner;
        showVideos(activity.items, activity.adapter, activity.presenter, list);
    }

    /** An RTSP session error reported with its message (library role merged into this class). */
    public final void onError(String message, Throwable cause) {
        Log.w("ActionListener", message, cause);
    }

    @Override
    public final void onError(Throwable error) {
        VideoGame activity = (VideoGame) owner;
        showRetry(activity.presenter, new ClickDispatcher(this, 10));
    }

    /**
     * Fills the list with the videos ({title, url} each) and closes the loading dialog.
     */
    public static void showVideos(ArrayList items, VideoListAdapter adapter, DialogHelper presenter, Object list) {
        NodeList videos = (NodeList) list;
        items.clear();
        for (int i = 0; i < videos.children.size(); i++) {
            PlainBody video = videos.getChild(i).asBody();
            items.add(new VideoItem(video.get("title").asString(), video.get("url").asString()));
        }
        adapter.notifyDataSetChanged();
        presenter.dismissLoading();
    }

    public static void showRetry(DialogHelper presenter, View.OnClickListener retry) {
        presenter.dismissLoading();
        presenter.showDialog("ارتباط با سرور انجام نشد چک کنید بسته فعالی دارید یا تنظیمات ساعت سیستم را به صورت خودکار تنظیم کنید", null, null, "تلاش مجدد", retry, null, null, false);
    }
}
