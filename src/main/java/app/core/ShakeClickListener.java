/*
 * On click, plays a short horizontal shake on the target's view when the owner has a listener.
 * Completion is handed to a ShakeAction through an animator listener.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ShakeClickListener implements View.OnClickListener {
    public final ServerHolder owner;
    public final ServerItemHolder target;
    public final int shakeCount;

    public ShakeClickListener(ServerHolder owner, ServerItemHolder target, int shakeCount) {
        this.owner = owner;
        this.target = target;
        this.shakeCount = shakeCount;
    }

    @Override
    public final void onClick(View view) {
        ServerHolder owner0 = this.owner;
        // With no listener set, the click does nothing.
        if (owner0.listener != null) {
            View childView = target.view;
            ShakeAction shakeAction = new ShakeAction(shakeCount, 4, owner0);

            // Each animator names one value, so it starts from the current translationX. The steps
            // are left 20 px, right 20 px, then back to 0, at 80 ms each, 240 ms in all, ending at
            // rest.
            ObjectAnimator obj1 = ObjectAnimator.ofFloat(childView, "translationX", new float[] { (float) -20 });
            obj1.setDuration(80);

            ObjectAnimator obj2 = ObjectAnimator.ofFloat(childView, "translationX", new float[] { (float) 20 });
            obj2.setDuration(80);

            ObjectAnimator obj3 = ObjectAnimator.ofFloat(childView, "translationX", new float[] { (float) 0 });
            obj3.setDuration(80);

            AnimatorSet set = new AnimatorSet();
            set.playSequentially(obj1, obj2, obj3);
            // The interpolator set on the AnimatorSet applies to all three steps.
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.addListener(new ShakeAnimatorListener(shakeAction));
            set.start();
        }
    }

}
