package app.core;

import com.google.android.exoplayer2.util.Util;

public abstract class Constants implements BundleConvertible {
    public static final String ZERO_RADIX36;

    public static final Creator FACTORY;

    static {
        // Reading the SDK level makes sure Util is initialized first.
        int sdkInt = Util.SDK_INT;
        // Zero is "0" in every radix, so this is always "0".
        ZERO_RADIX36 = Integer.toString(0, 36);
        FACTORY = new Creator(13);
    }
}
