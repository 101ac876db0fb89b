package app.core;

import android.graphics.PointF;

// Stand-in for Lottie's MiscUtils shared point (private in Lottie), read by the copied paint.
public final class MiscMath {
    public static final PointF sharedPoint = new PointF();
}
