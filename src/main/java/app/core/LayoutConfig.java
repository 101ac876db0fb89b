/*
 * Holds layout target settings: a mutable target width and height with an enabled flag, plus fixed
 * defaults, empty size lists and two callback collections created fresh for each instance. Every
 * limit defaults to Integer.MAX_VALUE and the final flags are 0 or false. The target fields are
 * public, so they can be written directly, and setDimensions sets them and returns this for
 * chaining.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutConfig {
    public final int TARGET_MIN_WIDTH = Integer.MAX_VALUE;
    public final int TARGET_MIN_HEIGHT = Integer.MAX_VALUE;
    public final int TARGET_MAX_WIDTH = Integer.MAX_VALUE;
    public final int TARGET_MAX_HEIGHT = Integer.MAX_VALUE;
    public int target_width = Integer.MAX_VALUE;
    public int target_height = Integer.MAX_VALUE;
    public boolean target_enabled = true;
    public final ImmutableList EMPTY_WIDTH_HEIGHT_SPEC = ImmutableList.of();
    public final int FLAG_ANIMATEDDRAWABLE = 0;
    public final ImmutableList widthHeightSpec = EMPTY_WIDTH_HEIGHT_SPEC;
    public final int total_flag = 0;
    public final int TARGET_TOTAL_SIZE_MAX_DEFAULT = Integer.MAX_VALUE;
    public final int TARGET_TOTAL_SIZE_MIN_DEFAULT = Integer.MAX_VALUE;
    public final ImmutableList allowed_total_sizes;
    public ImmutableList targets;
    public int count_loaded = 0;
    public final int flags;
    public final boolean required;
    public final boolean dirty;
    public final boolean is_locked;
    public final HashMap processingCallbacks_caches;
    public final HashSet processingCallbacks;

    /**
     * allowed_total_sizes and targets start as the same empty list; only targets is non-final and
     * can be replaced later.
     */
    public LayoutConfig() {
        allowed_total_sizes = widthHeightSpec;
        targets = allowed_total_sizes;
        flags = 0;
        required = false;
        dirty = false;
        is_locked = false;
        processingCallbacks_caches = new HashMap();
        processingCallbacks = new HashSet();
    }

    /**
     * Both values are stored as given, with no range check, and the target is always re-enabled.
     */
    public LayoutConfig setDimensions(int width, int height) {
        target_width = width;
        target_height = height;
        target_enabled = true;
        return this;
    }
}
