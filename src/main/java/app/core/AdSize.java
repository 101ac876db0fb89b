/*
 * Immutable width-by-height pair in which -1 in either dimension means unspecified. It is compared
 * by value and printed as WxH.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class AdSize {

  public static final AdSize UNSPECIFIED = new AdSize(-1, -1);

  static {
    new AdSize(0, 0);
  }

  public final int width;
  public final int height;

  public AdSize(int width, int height) {
    // Only -1 or non-negative values pass, so (-2, 5) throws IllegalArgumentException.
    Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AdSize)) {
      return false;
    }
    AdSize adSize = (AdSize) obj;
    return width == adSize.width && height == adSize.height;
  }

  @Override
  public final int hashCode() {
    // Width is rotated by 16 bits before the XOR so that swapped sizes differ: 2x3 gives 131072^3
    // = 131075, while 3x2 gives 196608^2 = 196610.
    return height ^ ((width >>> 16) | (width << 16));
  }

  @Override
  public final String toString() {
    return width + "x" + height;
  }
}
