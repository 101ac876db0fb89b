package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

// Stand-in for Lottie's DrawingContent as the copied Lottie code uses it: content that draws and
// reports its bounds.
public interface ShapeContent extends BaseCallback {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
