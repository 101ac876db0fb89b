/*
 * A deferred action on a ModeTarget, chosen by kind: 0 sets the animator's maximum frame, 1 jumps
 * to a frame, and any other value sets the scale. For kinds 0 and 1, progress is a fraction mapped
 * between the composition's start and end frames. If no composition is loaded yet, a copy of the
 * task is queued on pendingTasks instead.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;

public final class AnimationTask implements Dispatchable {
    public final int kind;
    public final ModeTarget owner;
    public final float progress;

    public AnimationTask(ModeTarget owner, float f, int i) {
        this.kind = i;
        this.owner = owner;
        this.progress = f;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AnimationComposition composition = this.owner.composition;
                if (composition == null) {
                    // Not loaded yet; retry once the composition is available.
                    this.owner.pendingTasks.add(new AnimationTask(this.owner, this.progress, 0));
                } else {
                    FrameAnimator animator = this.owner.animator;
                    // With start 0, end 120 and progress 0.5, the frame is 60.0; it becomes the
                    // upper bound, and the current minimum frame is kept.
                    float frame = MiscUtils.lerp(composition.startFrame, composition.endFrame, this.progress);
                    animator.setFrameRange(animator.minFrame, frame);
                }
                return;
            }
            case 1: {
                AnimationComposition composition = this.owner.composition;
                if (composition == null) {
                    this.owner.pendingTasks.add(new AnimationTask(this.owner, this.progress, 1));
                } else {
                    // The cast truncates, so start 0, end 99 and progress 0.5 give 49.5 and then
                    // frame 49.
                    this.owner.setFrame((int) MiscUtils.lerp(composition.startFrame, composition.endFrame, this.progress));
                }
                return;
            }
            default:
                // Here progress is the scale value itself, not a fraction.
                this.owner.setScale(this.progress);
                return;
        }
    }
}
