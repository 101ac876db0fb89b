package app.core;

import android.os.IBinder;

/**
 * Binder client; the descriptor string must match the remote side's interface token.
 */
public final class MediaContentProxy extends BinderProxyBase implements MediaContentApi {

    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 2);
    }

    @Override
    public final RequestToken getMediaContent() {
        // Issues transaction code 4 and reads the reply as a RequestToken.
        return RequestTokens.read(transact(obtainRequest(), 4));
    }
}
