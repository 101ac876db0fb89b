package app.core;

import android.graphics.Bitmap;

// Stand-in for Glide's Downsampler.DecodeCallbacks (the decoded-bitmap callback).
public interface BitmapDecodeListener {
    void deliverBitmap(BitmapRecycler recycler, Bitmap bitmap);
}
