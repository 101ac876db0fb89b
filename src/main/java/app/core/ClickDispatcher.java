/*
 * Serves as one View.OnClickListener that runs one of many click behaviours, chosen by an action
 * code fixed at construction, and casts the stored target to whatever type that action needs. The
 * actions include closing video screens, showing a panel with slide animations, removing a
 * fragment, forwarding list clicks and starting settings downloads through ResourceCacheManager. A
 * target that does not match its action code fails with ClassCastException only when the view is
 * clicked.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adivery.sdk.AdiveryNativeAdViewBase;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Activity.VideoGame;
import ir.lorrenia.Activity.VideoGameSetting;

import org.garranix.garranix.R;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int action;
    public final Object target;
    /**
     * Only meaningful for action 6; the general constructor sets it to -1.
     */
    public final int position;

    public ClickDispatcher(final int position, final HorizontalAdapter target) {
        // always dispatches to the adapter case, for the item at this position
        this.action = 6;
        this.target = target;
        this.position = position;
    }

    public ClickDispatcher(final Object target, final int action) {
        this.action = action;
        this.target = target;
        this.position = -1;
    }

    public final void onClick(final View view) {
        final int action = this.action;
        final Object target = this.target;
        switch (action) {
            case 0:
                ((VideoListAdapter) target).exitFullscreen();
                break;
            case 1:
                AdiveryNativeAdViewBase.a((AdiveryNativeAdViewBase) target, view);
                break;
            // Stores showAlertDialog as false with apply, which writes in the background without
            // blocking the click.
            case 2:
                ((SharedPreferences)target).edit().putBoolean("showAlertDialog", false).apply();
                break;
            // The target is a KeyHolder whose target field holds the GM activity.
            case 3:
                {
                    final GM gm = (GM) ((KeyHolder) target).target;
                    final int noFlags = GM.NO_FLAGS;
                    gm.checkConnectionAndLoad();
                    break;
                }
            case 4:
                {
                    final BackPressHandler backPressHandler = (BackPressHandler)target;
                    // A second click while the panel is opened closes it instead of reopening it.
                    if (backPressHandler.opened) {
                        backPressHandler.close();
                        return;
                    }
                    final View incomingView = backPressHandler.incomingView;
                    final View outgoingView = backPressHandler.outgoingView;
                    final GM activity = backPressHandler.activity;
                    if (backPressHandler.opened) {
                        return;
                    }
                    // The flag is set before the animations start, so a repeated click takes the
                    // close path. The outgoing view slides out to the right and is hidden while
                    // the incoming view is shown sliding in from the right. A follow-up task is
                    // then posted to the handler, so it runs after this click returns.
                    backPressHandler.opened = true;
                    outgoingView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_right));
                    outgoingView.setVisibility(View.GONE);
                    incomingView.setVisibility(View.VISIBLE);
                    incomingView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_right));
                    backPressHandler.handler.post(new TaskRunnable(backPressHandler, 19));
                }
                break;
            case 5:
                {
                    final Fragment fragment = (Fragment) target;
                    final FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    // Removes this fragment from its host activity, then notifies the GM's
                    // dismissListener if the host is a GM and a listener is set.
                    final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                    if (fragment.getActivity() instanceof GM) {
                        final DismissListener dismissListener = ((GM)fragment.getActivity()).dismissListener;
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                    break;
                }
            case 6:
                {
                    final HorizontalAdapter adapter = (HorizontalAdapter) target;
                    final int noFlags = GM.NO_FLAGS;
                    // Passes the position captured at construction, so each item needs its own
                    // dispatcher.
                    adapter.itemListener.onItemClick(adapter.activity, position);
                    break;
                }
            case 7:
                // Runs the task on a new background thread, keeping it off the thread that
                // delivers the click.
                new Thread(new TaskRunnable((MainMenuListener)target, 25)).start();
                break;
            case 8:
                {
                    // Shows the dialog, hides the coin list, then asks the navigator to load with
                    // a KeyHolder that wraps the store activity.
                    final StoreActivity storeActivity = (StoreActivity) ((KeyHolder) target).target;
                    storeActivity.dialogs.show();
                    storeActivity.coinList.setVisibility(View.GONE);
                    storeActivity.navigator.load(new KeyHolder(storeActivity, 17));
                    break;
                }
            case 9:
                {
                    final VideoGame videoGame = (VideoGame)target;
                    final int noFlags = VideoGame.NO_FLAGS;
					// Players are released before finish; a null adapter is skipped.
					VideoListAdapter mAdapter=videoGame.adapter;
                    if (mAdapter != null) {                    
                    mAdapter.releasePlayers();
                    }
                    videoGame.finish();
                    break;
                }
            case 10:
                {
                    final VideoGame k = (VideoGame)((ActionListener)target).owner;
                    // Shows the presenter, then requests Settings.json through the data source's
                    // ResourceCacheManager. The result is tagged with the key vpspgames and
                    // delivered to a new ActionListener on the same VideoGame.
                    k.presenter.show();
                    final ResultHolder dataSource = k.dataSource;
                    final ActionListener listener = new ActionListener(k, 24);
                    final ResourceCacheManager client = (ResourceCacheManager) dataSource.storage;
                    final CallbackRef callback = new CallbackRef("vpspgames", listener);
                    client.request("psp/pspgames/signed/Settings.json", false, new ResultCallback(callback, 3));
                    break;
                }
            case 11:
                {
                    final VideoGameSetting videoGameSetting = (VideoGameSetting)target;
                    final int noFlags = VideoGameSetting.NO_FLAGS;
					// Same teardown as action 9, applied to the settings screen.
					VideoListAdapter mAdapter=videoGameSetting.adapter;
                    if (mAdapter != null) {
                    mAdapter.releasePlayers();
                    }
                    videoGameSetting.finish();
                    break;
                }
            case 12:
                {
                    // Same request as action 10, for the settings screen, keyed vsettingpspgames
                    // and delivered to a CoinsProvider.
                    final VideoGameSetting l = (VideoGameSetting)((CoinsProvider)target).owner;
                    l.presenter.show();
                    final ResultHolder dataSource = l.dataSource;
                    final CoinsProvider provider = new CoinsProvider(l);
                    final ResourceCacheManager client = (ResourceCacheManager) dataSource.storage;
                    final CallbackRef callback = new CallbackRef("vsettingpspgames", provider);
                    client.request("psp/pspgames/signed/Settings.json", false, new ResultCallback(callback, 3));
                    break;
                }
            case 13:
                com.adivery.sdk.l1.a((com.adivery.sdk.l1)target, view);
                break;
            default:
                com.adivery.sdk.y1.a((Activity)target, view);
                break;
        }
    }
}
