/*
 * Click handler for a StoreActivity whose action is fixed at construction by an integer mode.
 */
package app.core;

import android.view.View;

import ir.lorrenia.Activity.StoreActivity;

public final class StoreClickListener implements View.OnClickListener {

    /**
     * Mode 0 and mode 1 each open a market page, by the key they pass to openMarketPage; any other
     * value, negative ones included, calls openHomeActivity.
     */
    public final int mode;
    public final StoreActivity activity;

    public StoreClickListener(StoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        StoreActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int zero = StoreActivity.zero;
                activity.openMarketPage("myket");
                break;
            }
            case 1: {
                int zero = StoreActivity.zero;
                activity.openMarketPage("bazaar");
                break;
            }
            default: {
                int zero = StoreActivity.zero;
                activity.openHomeActivity();
                break;
            }
        }
    }
}
