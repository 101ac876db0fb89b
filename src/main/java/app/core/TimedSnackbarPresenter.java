/*
 * Shows an indefinite Snackbar whose content is a custom inflated layout with a fixed label, a
 * message, a seconds field and an optional icon. show dismisses this presenter's previous
 * snackbar, finds a host FrameLayout by walking up from the anchor view, and sizes the text and
 * icon for narrow or wide screens. It then animates the message and seconds in and starts a
 * SnackbarCountdown with the duration in milliseconds. The snackbar field is shared between show
 * and dismiss.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.material.R;

public final class TimedSnackbarPresenter {
    /**
     * The most recent snackbar created by show; it is null until the first call and is read by
     * dismiss.
     */
    public Snackbar snackbar;
    public boolean active = true;
    public final AppCompatActivity activity;
    public final View anchorView;

    public TimedSnackbarPresenter(AppCompatActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    /**
     * Fades the view in, slides it up from 100 px below, and scales it from 0.8 through 1.1 back
     * to 1.0 over 800 ms; the overshoot interpolator adds a small bounce at the end.
     */
    public static AnimatorSet createEntranceAnimation(TextView view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
                ObjectAnimator.ofFloat(view, "translationY", new float[]{100.0F, 0.0F}),
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.8F, 1.1F, 1.0F}),
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.8F, 1.1F, 1.0F}));
        set.setDuration(800L);
        set.setInterpolator(new OvershootInterpolator(1.2F));
        return set;
    }

    /**
     * seconds becomes milliseconds for the countdown, so 5 becomes 5000. width and height override
     * the icon size only when both are positive, and an iconRes of 0 leaves the icon untouched.
     * Throws IllegalArgumentException when no FrameLayout lies on the anchor's ancestor chain.
     */
    public final void show(long seconds, String fixedText, String messageText, int layoutRes, int backgroundRes, int iconRes, int width, int height) {
        // The previous snackbar is dismissed before the field is overwritten, so it is not left on
        // screen with no reference to it.
        dismiss();
        View candidate = this.anchorView;
        ViewGroup group = null;
        // Walk up to the content frame, remembering the nearest FrameLayout as a fallback
        do {
            if (candidate instanceof FrameLayout) {
                // The content frame ends the walk at once. Any other FrameLayout is kept but the
                // walk goes on, so if content is never reached the outermost FrameLayout wins.
                if (candidate.getId() == android.R.id.content) {
                    group = (ViewGroup) candidate;
                    break;
                }
                group = (ViewGroup) candidate;
            }
            // A null anchor leaves group null and leads to the exception below.
            if (candidate != null) {
                ViewParent parent = candidate.getParent();
                if (parent instanceof View) {
                    candidate = (View) parent;
                } else {
                    candidate = null;
                }
            }
        } while (candidate != null);
        if (group != null) {
            Snackbar created = Snackbar.make(group, "", Snackbar.LENGTH_INDEFINITE);
            this.snackbar = created;
            View content = LayoutInflater.from(activity).inflate(layoutRes, null);
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            // Widths under 600 raw pixels count as compact: message and seconds text 14 sp versus
            // 18 sp, the label 10 sp versus 14 sp, and an icon side of 40 versus 60.
            boolean compact = metrics.widthPixels < 600;
            TextView fixedView = (TextView) content.findViewById(org.garranix.garranix.R.id.snackbar_fixed_text);
            TextView messageView = (TextView) content.findViewById(org.garranix.garranix.R.id.snackbar_text);
            TextView secondsView = (TextView) content.findViewById(org.garranix.garranix.R.id.snackbar_seconds);
            ImageView iconView = (ImageView) content.findViewById(org.garranix.garranix.R.id.snackbar_icon);
            int textSize = compact ? 14 : 18;
            // Unit 2 is scaled pixels (sp).
            fixedView.setTextSize(2, compact ? 10 : 14);
            float size = textSize;
            messageView.setTextSize(2, size);
            secondsView.setTextSize(2, size);
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
                ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                if (width > 0 && height > 0) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                } else {
                    int side;
                    if (compact) {
                        side = 40;
                    } else {
                        side = 60;
                    }
                    layoutParams.width = side;
                    layoutParams.height = side;
                }
                iconView.setLayoutParams(layoutParams);
            }
            fixedView.setText(fixedText);
            // Compact screens get a plain 500 ms fade. Wider screens get the combined slide, scale
            // and fade set. In both cases the seconds view starts 200 ms later.
            if (compact) {
                messageView.setAlpha(0.0F);
                secondsView.setAlpha(0.0F);
                messageView.animate().alpha(1.0F).setDuration(500L).start();
                secondsView.animate().alpha(1.0F).setStartDelay(200L).setDuration(500L).start();
            } else {
                messageView.setAlpha(0.0F);
                secondsView.setAlpha(0.0F);
                // The starting alpha and offset match the animators' first keyframes, so the
                // delayed seconds view is not visible at its final place before it starts.
                messageView.setTranslationY(100.0F);
                secondsView.setTranslationY(100.0F);
                AnimatorSet set = createEntranceAnimation(messageView);
                Animator animator = createEntranceAnimation(secondsView);
                animator.setStartDelay(200L);
                AnimatorSet combined = new AnimatorSet();
                combined.playTogether(set, animator);
                combined.start();
            }
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) this.snackbar.getView();
            // Removing the padding and inserting the layout at index 0 puts the custom content
            // ahead of the snackbar's own children, and backgroundRes replaces the snackbar's
            // background.
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.addView(content, 0);
            snackbarLayout.setBackground(ContextCompat.getDrawable(activity, backgroundRes));
            View barView = this.snackbar.getView();
            // The custom content sits at index 0, so these depth-first lookups check it before the
            // snackbar's own children.
            TextView barFixedView = (TextView) barView.findViewById(org.garranix.garranix.R.id.snackbar_fixed_text);
            TextView barMessageView = (TextView) barView.findViewById(org.garranix.garranix.R.id.snackbar_text);
            TextView barSecondsView = (TextView) barView.findViewById(org.garranix.garranix.R.id.snackbar_seconds);
            // The countdown receives the presenter, the total time in milliseconds, the three
            // views and messageText, and it starts before the snackbar is shown.
            new SnackbarCountdown(this, 1000L * seconds, barMessageView, barSecondsView, barFixedView, messageText).start();
            this.snackbar.show();
            return;
        }
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    /**
     * Does nothing when no snackbar exists or it is neither shown nor queued, so it may be called
     * before any show or called repeatedly.
     */
    public final void dismiss() {
        Snackbar snackbar = this.snackbar;
        if (snackbar != null && snackbar.isShownOrQueued()) {
            this.snackbar.dismiss();
        }
    }
}
