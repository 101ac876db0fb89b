package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

// Stand-in for the copied library's bitmap decode helper: decodes a stream with the given options.
public final class BitmapDecoder {
    public static Bitmap decode(BitmapFactory.Options options, InputStream input) {
        return BitmapFactory.decodeStream(input, null, options);
    }
}
