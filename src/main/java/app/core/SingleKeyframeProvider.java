/*
 * Keyframe provider backed by the first keyframe of the given list, so it is never empty. Start
 * and end progress come from that keyframe. isValid ignores its argument and is true only when the
 * keyframe is not static.
 */
package app.core;

import java.util.List;

public final class SingleKeyframeProvider implements KeyframeProvider {
    public float lastErroredValue = -1.0f;
    public final Keyframe keyframe;

    public SingleKeyframeProvider(List list) {
        // The list must have at least one element, or get(0) throws IndexOutOfBoundsException;
        // further elements are ignored.
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public final float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final boolean isCachedValue(float value) {
        // True only when the value equals the previous argument; for example, 0.5 then 0.5 returns
        // false, then true. The field starts at -1.0, so a first call with -1.0 also returns true.
        if (this.lastErroredValue == value) {
            return true;
        }
        this.lastErroredValue = value;
        return false;
    }

    @Override
    public final Keyframe get() {
        return this.keyframe;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isValid(float value) {
        return !this.keyframe.isStatic();
    }

    @Override
    public final float getEndProgress() {
        return this.keyframe.getEndProgress();
    }
}
