package app.core;

import android.os.Handler;
import android.os.Message;

// Stand-in for Glide's GifFrameLoader.FrameLoaderCallback (private in Glide): message 1 delivers a
// loaded frame, message 2 clears a frame's load.
public final class FrameHandlerCallback implements Handler.Callback {
    public final GifFrameLoader owner;
    public final int kind;

    public FrameHandlerCallback(GifFrameLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            owner.onFrameReady((BitmapTarget) msg.obj);
            return true;
        } else if (msg.what == 2) {
            owner.requestManager.clear((BitmapTarget) msg.obj);
        }
        return false;
    }
}
