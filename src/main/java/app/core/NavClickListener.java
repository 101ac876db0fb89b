/*
 * Handles clicks for a CoinFreeActivity, choosing one of two actions by the int given at
 * construction.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import ir.lorrenia.Activity.CoinFreeActivity;
import ir.lorrenia.Activity.StoreActivity;

public final class NavClickListener implements View.OnClickListener
{
    public final CoinFreeActivity activity;
    public final int action;

    public NavClickListener(CoinFreeActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (action)
        {
            case 0:
                // Action 0 opens StoreActivity and finishes the current activity, removing it from
                // the back stack.
                activity.startActivity(new Intent(activity,StoreActivity.class));
                activity.finish();
                break;
            // Every other value, including negatives, shows the rewarded video.
            default:
                activity.showRewardedVideo();
                break;
        }
    }
}
