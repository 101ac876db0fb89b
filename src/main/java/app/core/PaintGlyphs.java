/*
 * Asks a Paint whether its typeface can draw the given string as one glyph.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintGlyphs {

  public static boolean hasGlyph(Paint paint, String glyph) {
    return paint.hasGlyph(glyph);
  }
}
