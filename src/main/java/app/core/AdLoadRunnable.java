/*
 * Decides, when run, whether to show an item at once or first ask for coins. Unless forceLoad is
 * set or the setting stored under key reads as true, it refreshes the dialog helper and opens the
 * need-coins dialog with a click action and result callback built from the same request; otherwise
 * it passes the request straight to the presenter.
 */
package app.core;

import ir.lorrenia.Activity.GM;

public final class AdLoadRunnable implements Runnable {
    public final GM activity;
    public final boolean forceLoad;
    public final String key;
    public final ItemData request;

    public AdLoadRunnable(GM appActivity, boolean z, String str, ItemData purchaseInfo) {
        this.activity = appActivity;
        this.forceLoad = z;
        this.key = str;
        this.request = purchaseInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GM appActivity = this.activity;
        boolean z = this.forceLoad;
        ItemData purchaseInfo = this.request;
        // Boolean.parseBoolean gives false for null or any text but "true" (any case), so a
        // missing setting also takes the dialog path.
        if (!z && !Boolean.parseBoolean(appActivity.menuController.settings.readValue(this.key))) {
            appActivity.dialogHelper.refresh();
            try {
                Integer num = purchaseInfo.requestCode;
                appActivity.menuController.showNeedCoinsDialog(purchaseInfo, new ClickAction(appActivity, purchaseInfo, num, 2), new ResultCallback(appActivity, 4));
            } catch (Exception unused) {
                // A failure while building or showing the dialog is swallowed; the helper is only
                // refreshed again.
                appActivity.dialogHelper.refresh();
            }
        } else {
            appActivity.presenter.show(purchaseInfo);
        }
    }
}
