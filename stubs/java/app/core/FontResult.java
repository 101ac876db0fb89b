package app.core;

import android.graphics.Typeface;

/** Stand-in for androidx FontRequestWorker's TypefaceResult. */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    /**
     * Takes any status; androidx's assumes success.
     */
    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }

    public FontResult(int status) {
        this(null, status);
    }
}
