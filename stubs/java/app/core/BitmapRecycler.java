package app.core;

import android.graphics.Bitmap;

// Stand-in for Glide's bitmap pool as the decoder copy recycles into it.
public interface BitmapRecycler {
    void recycle(Bitmap bitmap);
}
