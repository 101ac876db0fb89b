package app.core;

import android.view.View;

import ir.lorrenia.Activity.HelpActivity;

/**
 * Help screen buttons: action 0 skips the intro; action 1 shows the next slide, or ends the intro
 * on the last one.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final HelpActivity activity;
    public final int action;

    public IntroClickListener(HelpActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.finishIntro();
            return;
        }
        int next = activity.viewPager.getCurrentItem() + 1;
        if (next < activity.helpImages.length) {
            activity.viewPager.setCurrentItem(next);
        } else {
            activity.finishIntro();
        }
    }
}
