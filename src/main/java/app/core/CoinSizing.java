/*
 * Fits a coin drawable into the given item size while keeping its width-to-height ratio, writes
 * that box into the image's layout params and loads the drawable through Glide at exactly that
 * size. Each resource's ratio is read once from its drawable and kept in a static cache shared by
 * all calls.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;

/** Sizes a coin tile's image to the largest box of the drawable's shape that fits the item size. */
public final class CoinSizing {
    /** Width-to-height ratio of each coin drawable, by resource id. */
    public static final SparseArray<Float> cache = new SparseArray<>();

    public static void applySize(ImageView image, int drawableRes, int width, int height) {
        // A missing resource id or a non-positive size leaves the image as it is.
        if (drawableRes == 0 || width <= 0 || height <= 0) {
            return;
        }
        Float aspect = cache.get(drawableRes);
        if (aspect == null) {
            Drawable drawable = AppCompatResources.getDrawable(image.getContext(), drawableRes);
            // A drawable with no intrinsic size is treated as square (ratio 1).
            aspect = drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                    ? (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : 1f;
            cache.put(drawableRes, aspect);
        }
        // Example: width 100, height 60, ratio 2 gives min(100, 120) = 100 wide and 50 high; ratio
        // 0.5 gives 30 wide and 60 high; both sides are kept at 1 px or more.
        int fitWidth = Math.max(1, Math.min(width, Math.round(height * aspect)));
        int fitHeight = Math.max(1, Math.round(fitWidth / aspect));
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // New layout params are set only when the size actually changed.
        if (lp != null && (lp.width != fitWidth || lp.height != fitHeight)) {
            lp.width = fitWidth;
            lp.height = fitHeight;
            image.setLayoutParams(lp);
        }
        Glide.with(image).load(drawableRes).override(fitWidth, fitHeight).into(image);
    }
}
