/*
 * Binder proxy for the remote media-content interface named in the constructor, with one call that
 * returns the content as an IObjectWrapper.
 */
package app.core;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MediaContentProxy extends BinderProxy implements MediaContentApi {

    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 2);
    }

    @Override
    public final IObjectWrapper getMediaContent() {
        // Issues transaction code 4 and reads the reply as an IObjectWrapper.
        return RequestTokens.read(transactForReply(obtainParcel(), 4));
    }
}
