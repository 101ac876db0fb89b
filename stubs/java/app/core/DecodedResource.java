package app.core;

import android.graphics.Bitmap;

// Stand-in for Glide's BitmapResource as the copied decoder returns it: the decoded bitmap.
public final class DecodedResource {
    public final Bitmap bitmap;

    public DecodedResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
