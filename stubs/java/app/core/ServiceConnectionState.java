package app.core;

import android.os.Messenger;
import android.support.v4.media.MediaBrowserCompat;

// Stand-in for the connection state of AndroidX media's MediaBrowserCompat, which is not public.
public final class ServiceConnectionState {
    public CompositeHolder service;
    public Messenger replyMessenger;
    public MediaBrowserCompat browser;

    /** Drops the service and the reply messenger of a closed connection. */
    public void reset() {
        service = null;
        replyMessenger = null;
    }
}
