package app.core;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * Subclass of {@link Paint} whose behaviour depends on {@link #alphaMode}: in mode 0 the alpha is
 * clamped to 0..255 and text locales are ignored, any other mode defers to {@link Paint}.
 */
public final class CompatPaint extends Paint {
    public final int alphaMode;

    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        alphaMode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList locales) {}

    @Override
    public void setAlpha(int alpha) {
        switch (alphaMode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    // Reading the helper's shared point makes sure its class is initialized
                    PointF point = MiscMath.sharedPoint;
                    setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
                } else {
                    PointF point = MiscMath.sharedPoint;
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (alphaMode) {
            case 0:
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        alphaMode = mode;
    }

    public CompatPaint() {
        super();
        alphaMode = 0;
    }
}
