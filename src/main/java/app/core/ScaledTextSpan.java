/*
 * A replacement span that draws its text range in fake bold, scaled about the text's horizontal
 * centre at the baseline, while reporting the unscaled width as its size. It holds the TextView
 * only through a weak reference. On construction it posts a DispatchRunnable to the main looper,
 * passing itself and the handler.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ScaledTextSpan extends ReplacementSpan {
    public float scale = 1.0f;
    public final WeakReference viewRef;
    public boolean enabled = true;
    public volatile boolean ready = false;

    public ScaledTextSpan(TextView textView) {
        this.viewRef = new WeakReference(textView);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchRunnable(4, this, handler, false));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        int save = canvas.save();
        // The pivot x is the start offset plus half the measured width, and the pivot y is the
        // baseline; for example, an offset of 10 and a width of 40 give a pivot x of 30.
        canvas.scale(this.scale, this.scale, (paint.measureText(charSequence, i, i2) / 2.0f) + f, i4);
        int color = paint.getColor();
        boolean isFakeBoldText = paint.isFakeBoldText();
        paint.setColor(Color.parseColor(""));
        paint.setFakeBoldText(true);
        canvas.drawText(charSequence, i, i2, f, i4, paint);
        // The text layout supplies this paint, so its original colour and bold flag are restored
        // before the canvas is restored.
        paint.setColor(color);
        paint.setFakeBoldText(isFakeBoldText);
        canvas.restoreToCount(save);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // The width ignores the scale and the font metrics are left untouched, so the line height
        // is unchanged.
        return (int) paint.measureText(charSequence, i, i2);
    }
}
