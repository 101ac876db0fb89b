/*
 * Passes each page selection of the help pager to HelpActivity.updateDots with the new slide
 * index. Scroll progress and scroll-state changes are ignored, so the dots change once per
 * selection and do not follow a drag.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

import ir.lorrenia.Activity.HelpActivity;

/**
 * Moves the help screen's dots to the selected slide.
 */
public final class IntroPageListener implements ViewPager.OnPageChangeListener {
    public final HelpActivity activity;

    public IntroPageListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateDots(position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
