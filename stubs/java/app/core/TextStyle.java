package app.core;

import android.graphics.PointF;

// Stand-in for Lottie's DocumentData as the copied parser fills it (justification as the copy's
// int code).
public class TextStyle {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
}
