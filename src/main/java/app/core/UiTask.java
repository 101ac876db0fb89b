package app.core;

import ir.lorrenia.Activity.GM;

/**
 * Game-menu updates that KeyHolder kind 12 posts to the UI thread; owner is that KeyHolder, whose
 * target is the GM. Kind 0 follows a parsed item-action body: the loading dialog closes, the
 * horizontal list shows the new items and the vertical list the first item's entries. Kind 1
 * ends a load: the loading dialog closes. Nothing happens once the activity is finishing.
 */
public final class UiTask implements Runnable {
    public final KeyHolder owner;
    public final int kind;

    public UiTask(KeyHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GM activity = (GM) owner.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.dialogHelper.dismissLoading();
        if (kind == 0) {
            activity.horizontalAdapter.notifyDataSetChanged();
            new ItemActionHandler(activity).showItemList(0);
        }
    }
}
