package app.core;

import ir.lorrenia.Activity.GM;

/**
 * After coins unlocked an item: tells the player and goes on to the item's download choices.
 */
public final class CoinsAddedRunnable implements Runnable {
    public final GM activity;
    public final ItemData item;
    public final int kind;

    public CoinsAddedRunnable(GM activity, ItemData item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.toastHelper.showSuccess("دیتا با سکه باز شد");
        activity.presenter.show(item);
    }
}
