/*
 * Describes a video's width, height, unapplied rotation and pixel aspect ratio as an immutable
 * value with field-by-field equality. DEFAULT is a zero-size frame with square pixels.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

public final class VideoSize implements Bundleable {

    public static final VideoSize DEFAULT = new VideoSize(0, 0, 0, 1.0F);

    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    // Loads Util and computes the field keys without keeping them.
    static {
        int sdkInt = Util.SDK_INT;
        // In base 36, the values 0 to 3 become the strings "0" to "3".
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof VideoSize) {
            VideoSize other = (VideoSize) o;
            // The ratio is compared with ==, so two sizes are equal only when all four values
            // match exactly.
            return this.width == other.width && this.height == other.height
                    && this.unappliedRotationDegrees == other.unappliedRotationDegrees
                    && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 7 * 31 = 217 and folds in each field with multiplier 31, using the raw float
        // bits for the ratio. For DEFAULT the steps give 217, 6727, 208537 and 6464647, and adding
        // 1065353216 for 1.0F gives 1071817863.
        int width = 217 + this.width;
        width = width * 31 + this.height;
        width = width * 31 + this.unappliedRotationDegrees;
        return width * 31 + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
    }
}
