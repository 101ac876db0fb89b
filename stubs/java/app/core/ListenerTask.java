package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for two library internals: the listener a task chain adds to a future, which runs the
 * next step once the future is done; and DefaultItemAnimator's change-animation listener (kind 0
 * the old view, 1 the new one), which on end resets the view and drops its holder from the running
 * changes.
 */
public class ListenerTask extends AnimatorListenerAdapter implements Runnable {
    public final Object target;
    public final Object payload;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final int kind;

    public ListenerTask(Object future, int kind, Runnable next) {
        this.target = future;
        this.payload = next;
        this.animator = null;
        this.view = null;
        this.kind = kind;
    }

    public ListenerTask(AnimationSet animationSet, AnimationItem item, ViewPropertyAnimator animator, View view, int kind) {
        this.target = animationSet;
        this.payload = item;
        this.animator = animator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) payload).run();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimationItem item = (AnimationItem) payload;
        RecyclerView.ViewHolder holder = kind == 0 ? item.oldHolder : item.newHolder;
        animator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        ((AnimationSet) target).pendingViews.remove(holder);
    }
}
