package app.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Slides of the help pager fade and shrink slightly as they move off the centre.
 */
public final class IntroPageTransformer implements ViewPager.PageTransformer {
    public final int kind;

    public IntroPageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - offset * 0.5f);
        float scale = 1f - offset * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
