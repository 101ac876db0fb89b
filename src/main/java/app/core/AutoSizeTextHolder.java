/*
 * ViewHolder carrying a row's views and a player, plus a method that fits the title text to the
 * title view's width. The caller sets titleView and text before calling autoSizeText. Until the
 * view has a positive inner width, the method changes nothing.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Paint;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

public final class AutoSizeTextHolder extends RecyclerView.ViewHolder {
    public BlurView blurView;

    public String text;

    public TextView titleView;

    public ProgressBar progressBar;

    public PlayerView playerView;
    public ImageButton playButton;

    public ExoPlayer sourceHolder;

    public AutoSizeTextHolder(View view) {
        super(view);
    }

    public final void autoSizeText() {
        TextView textViewToResize = titleView;
        TextView textView = textViewToResize;
        int availableWidthPx = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (availableWidthPx > 0 && !text.isEmpty()) {
            String text = this.text;
            DisplayMetrics displayMetrics = textView.getResources().getDisplayMetrics();
            // Start and floor sizes scale with the view's full width in dp. For example, 1080 px
            // at density 3 is 360 dp, which gives 17.28 sp to start and 12.96 sp as the floor.
            float currentSize = Math.max(15.0F, Math.min(22.0F, textView.getWidth() / displayMetrics.density * 0.048F));
            float minTextSize = Math.max(12.0F, Math.min(16.0F, currentSize * 0.75F));
            // Measures with a copy of the view's paint, so trying sizes leaves the view's own
            // paint untouched.
            Paint textPaint = new TextPaint(textView.getPaint());
            // Shrink in half-sp steps until the text fits on one line or the minimum is reached.
            while (currentSize > minTextSize) {
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, currentSize, displayMetrics));
                if (textPaint.measureText(text) <= availableWidthPx) {
                    break;
                }
                currentSize -= 0.5F;
            }
            // Stepping can go below the floor. From 17.28, nine steps reach 12.78, so the floor of
            // 12.96 is used instead.
            float finalTextSize = Math.max(currentSize, minTextSize);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, finalTextSize, displayMetrics));
            float measuredWidth = textPaint.measureText(text);
            boolean fitsInOneLine = measuredWidth <= availableWidthPx;
            // Unit 2 is COMPLEX_UNIT_SP, matching the sp sizes measured above.
            textView.setTextSize(2, finalTextSize);
            // Text that is still too wide at the final size may wrap onto a second line.
            textView.setMaxLines(fitsInOneLine ? 1 : 2);
        }
    }
}
