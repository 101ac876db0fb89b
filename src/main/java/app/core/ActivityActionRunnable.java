/*
 * Runs one of several fixed UI steps on a GM activity, picked by the integer code given at
 * construction. The same class also builds follow-up steps: code 4 posts code 0 to the UI thread,
 * and the default animation runs code 3 when it ends. Codes 0 to 7 have their own branch, and any
 * other value, including negatives, takes the default search icon animation.
 */
package app.core;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.MA;

public final class ActivityActionRunnable implements Runnable {
    /**
     * Picks the branch in run; only 0 to 7 have their own case, so every other value runs the
     * default animation branch.
     */
    public final int action;
    public final GM activity;

    public ActivityActionRunnable(GM activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GM gm = activity;
        int action = this.action;
        switch (action) {
                case 0: {
                    // Nothing happens while connectionManager is null; once it is set,
                    // updateCoinCount runs only after sync has returned.
                    SecureCounter connectionManager = gm.connectionManager;
                    if (connectionManager != null) {
                        connectionManager.sync();
                        gm.updateCoinCount();
                    }
                    return;
                }
                case 1: {
                    // Each view is checked on its own, so a null overlay does not stop the
                    // download card from being hidden.
                    View overlayView = gm.overlayView;
                    if (overlayView != null) {
                        overlayView.setVisibility(View.GONE);
                    }
                    View downloadCard = gm.downloadCard;
                    if (downloadCard != null) {
                        downloadCard.setVisibility(View.GONE);
                    }
                    return;
                }
                case 2:
                    // invalidate asks for a redraw, while requestLayout asks for a new measure and
                    // layout pass; this case calls both.
                    gm.horizontalList.invalidate();
                    gm.horizontalList.requestLayout();
                    return;
                case 3:
                    // Removing the queued hideOverlayTask first means it cannot fire after
                    // resetViews has run.
                    gm.mainHandler.removeCallbacks(gm.hideOverlayTask);
                    gm.resetViews();
                    return;
                case 4:
                    // Posts code 0 through runOnUiThread, which runs it at once when already on
                    // the UI thread and queues it otherwise.
                    gm.runOnUiThread(new ActivityActionRunnable(gm, 0));
                    return;
                case 5:
                    // Same reset as code 3, but any queued hideOverlayTask is left in place.
                    gm.resetViews();
                    return;
                case 6:
                    // Skipped when the activity is finishing or destroyed, so no dialog or request
                    // starts for it.
                    if (!gm.isFinishing() && !gm.isDestroyed()) {
                        boolean online = MA.isNetworkAvailable(gm);
                        DialogHelper dialogHelper = gm.dialogHelper;
                        if (!online) {
                            // With no network, shows a dialog with a fixed message and one button
                            // handled by DialogClickListener mode 2.
                            dialogHelper.showDialog("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0628\u0633\u062a\u0647 \u0641\u0639\u0627\u0644\u06cc \u062f\u0627\u0631\u06cc\u062f \u06cc\u0627 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0633\u0627\u0639\u062a \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f", null, null, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new DialogClickListener(gm, 2), null, null, false);
                        } else {
                            // With a network, closes any open dialog and then sends the request;
                            // the cast of storage throws ClassCastException if it holds some other
                            // type.
                            dialogHelper.dismiss();
                            ResultHolder actionsHelper = gm.actionsHelper;
                            KeyHolder task = new KeyHolder(gm, 12);
                            ResourceCacheManager client = (ResourceCacheManager) actionsHelper.storage;
                            ResultCallback callback = new ResultCallback(task, 1);
                            // The result passes through ResultCallback modes 3 and 1, then to
                            // KeyHolder 12.
                            client.request("psp/pspgames/signed/data/v3/itemAction.json", false, new ResultCallback(callback, 3));
                        }
                    }
                    return;
                case 7:
                    gm.refreshUi();
                    return;
                default:
                    if (!gm.isFinishing() && !gm.isDestroyed()) {
                        // Slides the search icon back to translationX 0 and alpha 1 over 420 ms
                        // with a deceleration factor of 1.6, then runs code 3 from the end action.
                        gm.searchIconView.animate().translationX(0.0F).alpha(1.0F).setDuration(420L).setInterpolator(new DecelerateInterpolator(1.6F)).withEndAction(new ActivityActionRunnable(gm, 3)).start();
                    }
                    return;
            }

    }
}
