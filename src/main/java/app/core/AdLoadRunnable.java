package app.core;

import ir.lorrenia.Activity.GM;

public final class AdLoadRunnable implements Runnable {
    public final GM activity;
    public final boolean forceLoad;
    public final String key;
    public final PurchaseInfo request;

    public AdLoadRunnable(GM appActivity, boolean z, String str, PurchaseInfo purchaseInfo) {
        this.activity = appActivity;
        this.forceLoad = z;
        this.key = str;
        this.request = purchaseInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GM appActivity = this.activity;
        boolean z = this.forceLoad;
        PurchaseInfo purchaseInfo = this.request;
        if (!z && !Boolean.parseBoolean(appActivity.menuController.flags.get(this.key))) {
            appActivity.dialogHelper.refresh();
            try {
                Integer num = purchaseInfo.requestCode;
                appActivity.menuController.load(purchaseInfo, new DialogListener(appActivity, purchaseInfo, num, 2), new ResultCallback(appActivity, 4));
            } catch (Exception unused) {
                appActivity.dialogHelper.refresh();
            }
        } else {
            appActivity.presenter.show(purchaseInfo);
        }
    }
}
