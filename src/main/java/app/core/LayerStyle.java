/*
 * Holds a mutable set of style settings with their starting defaults; nothing in this class reads
 * or changes them.
 */
package app.core;

import android.graphics.RectF;

public final class LayerStyle {
    public int mode = 0;
    /**
     * The cornerRadii and colors arrays always have four slots; their elements can change but the
     * arrays themselves cannot be replaced.
     */
    public final float[] cornerRadii = new float[4];
    public int fillType = -1;
    public int strokeColor = 1291845631;
    public final int[] colors = new int[4];
    public int alignment = 0;
    public float rotation = 0.0f;
    public float maxLength = 20.0f;
    public float scale = 1.0f;
    public float alpha = 1.0f;
    public int repeatCount = 1;
    public float threshold = 0.5f;
    public long durationMs = 1000;
    public long startTime;
    public boolean visible = true;
    public boolean enabled = true;
    public boolean clip = true;
    public int index = -1;
    public int flags = 0;
    public int count = 0;

    public LayerStyle() {
        // the rectangle is created but never kept
        new RectF();
    }
}
