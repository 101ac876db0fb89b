package app.core;

import androidx.viewpager2.widget.ViewPager2;

import ir.lorrenia.Activity.MA;

import java.util.List;

/**
 * Moves the main menu's banner pager to the next banner, wrapping to the first, every 5 seconds.
 */
public final class BannerRotator implements Runnable {
    public final MA activity;
    public final List banners;
    public final ViewPager2 viewPager;

    public BannerRotator(MA activity, List banners, ViewPager2 viewPager) {
        this.activity = activity;
        this.banners = banners;
        this.viewPager = viewPager;
    }

    @Override
    public final void run() {
        if (!banners.isEmpty()) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size(), true);
        }
        activity.handler.postDelayed(this, 5000);
    }
}
