package app.core;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/** Stand-in for the runnable that hands a retrieved typeface to a ResourcesCompat.FontCallback. */
public final class FontCallbackRunnable implements Runnable {
    public final Object callback;
    public final int kind;
    public final Typeface typeface;

    public FontCallbackRunnable(Object callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        ((ResourcesCompat.FontCallback) callback).onFontRetrieved(typeface);
    }
}
