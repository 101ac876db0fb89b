/*
 * Supplies the help ViewPager with one slide per entry of HelpActivity.helpImages. Each slide is
 * inflated from the slide binding, given its image resource and added to the pager's container.
 * Its root view is returned as the page's key object, which isViewFromObject and destroyItem rely
 * on.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ir.lorrenia.Activity.HelpActivity;

import org.garranix.garranix.databinding.LayoutHelpSlideBinding;

/**
 * One slide per help image of the activity, each a layout_help_slide showing that image.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final HelpActivity activity;

    public IntroPagerAdapter(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.helpImages.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the root can be added to the container explicitly
        // below and then returned as the page key.
        LayoutHelpSlideBinding binding = LayoutHelpSlideBinding.inflate(LayoutInflater.from(activity), container, false);
        binding.helpImage.setImageResource(activity.helpImages[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
