/*
 * Plays an animated image frame by frame through Glide. The constructor builds a bitmap request
 * that skips both the disk and memory caches, draws from the animation pool and is sized to width
 * × height. loadNextFrame works out the current frame's delay, advances the decoder's frame
 * pointer and starts a load into a new BitmapTarget stamped with the due time. onFrameReady takes
 * the finished frame, makes it current, invalidates every registered FrameDrawable, hands the
 * previous frame to the handler as message 2, and calls loadNextFrame again, which keeps the loop
 * going. The flags running, loading and inBackground, together with delayTarget, keep loads
 * strictly one at a time and decide whether a finished frame is shown, parked or handed off.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

public final class GifFrameLoader {
    /**
     * Computed by setFrame from the bitmap given there, not from decoded frames.
     */
    public int byteSize;
    public BitmapTarget current;
    /**
     * A frame that finished while running was false. The next loadNextFrame delivers it before
     * decoding anything new.
     */
    public BitmapTarget delayTarget;
    public int height;
    public final Handler handler;
    /**
     * Set when a load starts and cleared in onFrameReady, so at most one frame request is ever in
     * flight.
     */
    public boolean loading;
    public int width;
    public final BitmapPool bitmapPool;
    public boolean running;
    public BitmapTarget next;
    public RequestBuilder requestBuilder;
    public final FrameDecoder frameLoader;
    /**
     * The initial bitmap passed to setFrame. It is given back to the bitmap pool once the first
     * decoded frame with a bitmap arrives.
     */
    public Bitmap firstFrame;
    /**
     * When true, onFrameReady passes each frame straight to the handler and starts no further
     * load.
     */
    public boolean inBackground;
    /**
     * FrameDrawable instances to refresh on each new frame.
     */
    public final ArrayList callbacks;
    public final RequestManager requestManager;

    public GifFrameLoader(com.bumptech.glide.Glide glide, FrameDecoder frameLoader, int width, int height, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        Context baseContext = glide.getContext();
        BodyVerifier.checkNotNull(baseContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = com.bumptech.glide.Glide.get(baseContext).getRequestManagerRetriever().get(baseContext);
        Context baseContext2 = glide.getContext();
        BodyVerifier.checkNotNull(baseContext2, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.get(baseContext2).getRequestManagerRetriever().get(baseContext2).asBitmap()
                .apply(((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).useAnimationPool(true)).skipMemoryCache(true)).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // Built on the main looper, so messages such as the message 2 hand-offs are processed on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameLoader = frameLoader;
        // Starts with an identity transformation, which also fills firstFrame, byteSize, width and
        // height from the given bitmap.
        setFrame(UnitTransformation.get(), bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing while stopped or while a frame is already loading.
        if (!this.running || this.loading) {
            return;
        }
        BitmapTarget pendingTarget = this.delayTarget;
        // A parked frame is delivered right away, and onFrameReady then calls back here to start
        // the real next load.
        if (pendingTarget != null) {
            this.delayTarget = null;
            onFrameReady(pendingTarget);
            return;
        }
        this.loading = true;
        FrameDecoder decoder = this.frameLoader;
        ScrollState scrollState = decoder.state;
        // viewportWidth of the decoder's state is used as the frame count.
        int frameCount = scrollState.viewportWidth;
        int framePointer;
        int delay;
        // The delay belongs to the frame the pointer is on now. Example: with 5 frames and pointer
        // 2, frame 2's delay is used. With no frames or a pointer of -1, the delay is 0.
        if (frameCount > 0 && (framePointer = decoder.framePointer) >= 0) {
            delay = framePointer >= 0 && framePointer < frameCount ? ((FrameInfo) scrollState.pendingEvents.get(framePointer)).delay : -1;
        } else {
            delay = 0;
        }
        long uptimeMillis = SystemClock.uptimeMillis() + delay;
        // The pointer advances with wrap-around, so pointer 4 of 5 frames becomes 0. A frame count
        // of 0 makes this modulo throw ArithmeticException.
        int nextIndex = decoder.framePointer = (decoder.framePointer + 1) % decoder.state.viewportWidth;
        this.next = new BitmapTarget(this.handler, nextIndex, uptimeMillis);
        RequestBuilder builder = this.requestBuilder;
        // A random signature gives each request a unique cache key, so Glide never hands back an
        // earlier frame for the same decoder model.
        ObjectKey signatureKey = new ObjectKey(Math.random());
        RequestBuilder request = builder.apply((RequestOptions) new RequestOptions().signature(signatureKey)).load(decoder);
        request.into(this.next);
    }

    public final void setFrame(Transformation transformation, Bitmap bitmap) {
        BodyVerifier.checkNotNull(transformation, "Argument must not be null");
        BodyVerifier.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        // The transformation is added to the shared builder and applies to every later frame load.
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation));
        this.byteSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public final void onFrameReady(BitmapTarget bitmapTarget) {
        // Cleared first so the loadNextFrame call at the end can start the following load.
        this.loading = false;
        boolean inBackground = this.inBackground;
        Handler handler = this.handler;
        if (inBackground) {
            // Hands the frame off and returns without calling loadNextFrame, so the playback loop
            // stops here.
            handler.obtainMessage(2, bitmapTarget).sendToTarget();
            return;
        }
        if (!this.running) {
            // Parks the frame with no further load. loadNextFrame delivers it once playback
            // resumes.
            this.delayTarget = bitmapTarget;
            return;
        }
        // A target without a bitmap skips display, but the method still falls through to load the
        // next frame.
        if (bitmapTarget.bitmap != null) {
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            BitmapTarget previous = this.current;
            this.current = bitmapTarget;
            ArrayList arrayList = this.callbacks;
            // Walks the list backwards, so a drawable that removes itself during stop() does not
            // shift the items still to be visited.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                FrameDrawable drawable = (FrameDrawable) arrayList.get(size);
                // walk up the drawable callback chain to the owning view, if any
                Drawable.Callback callback;
                for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback).getCallback()) {
                }
                // A drawable with no owning callback at the end of the chain is stopped instead of
                // animated.
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameLoader gifFrameLoader = (GifFrameLoader) drawable.state.frameLoader;
                    BitmapTarget currentTarget = gifFrameLoader.current;
                    // A loop is counted when the drawable's own loader is showing the last frame.
                    // For example, with 5 frames, index 4 adds one to loopCount.
                    if ((currentTarget != null ? currentTarget.index : -1) == gifFrameLoader.frameLoader.state.viewportWidth - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoopCount = drawable.maxLoopCount;
                    // A maxLoopCount of -1 means play forever. Otherwise the drawable stops once
                    // loopCount reaches the limit.
                    if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                        drawable.stop();
                    }
                }
            }
            if (previous != null) {
                // The old frame is handed off only after current points to the new one, so the
                // displayed frame is never the one released.
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        loadNextFrame();
    }
}
