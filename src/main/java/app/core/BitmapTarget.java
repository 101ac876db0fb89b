/*
 * Glide target that asks for the image at its original size and, when the bitmap arrives, hands it
 * to a Handler as message 1 at a fixed uptime. The request Glide assigns is kept through
 * setRequest and getRequest. The bitmap sits in a public field that onResourceReady fills and
 * onLoadCleared empties. The other lifecycle callbacks do nothing.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public final class BitmapTarget implements Target {

    public final int width;

    public final Handler handler;

    public final int index;

    public final int height;

    public final long targetTime;

    public Bitmap bitmap = null;

    public Request poolItem = null;

    public BitmapTarget(Handler handler, int index, long targetTime) {
        // Integer.MIN_VALUE for both dimensions requests the original size
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
            return;
        }
        Logger3.fail("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        throw null;
    }

    @Override
    public final void setRequest(Request poolItem) {
        this.poolItem = poolItem;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback taskWrapper) {
    }

    @Override
    public final void getSize(SizeReadyCallback taskWrapper) {
        // Replies at once with Integer.MIN_VALUE for both sides, which Glide treats as
        // Target.SIZE_ORIGINAL, so no view measurement is waited on.
        taskWrapper.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The bitmap is stored before the message is sent, so whatever handles message 1, which
        // carries this target as obj, can read it from the field.
        this.bitmap = (Bitmap) resource;
        Handler handler = this.handler;
        // targetTime is an absolute time on the SystemClock.uptimeMillis clock, not a delay; a
        // time already passed lets the message run as soon as the queue reaches it.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public final Request getRequest() {
        return this.poolItem;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
