/*
 * Static bridges to the platform View APIs for receiving content. They set or clear a listener,
 * read the accepted MIME types, and perform a receive. performReceiveContent unwraps the compat
 * wrapper into a platform ContentInfo, lets the view consume it, and wraps whatever remains.
 */
package app.core;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static void setContentListener(View view, String[] mimeTypes, ContentReceiver listener) {
        // A null listener clears the view's receive-content listener.
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ContentReceiverAdapter(listener));
        }
    }

    public static DelegateWrapper performReceiveContent(View view, DelegateWrapper delegateWrapper) {
        ContentInfo info = delegateWrapper.delegate.unwrap();
        Objects.requireNonNull(info);
        ContentInfo platformInfo = (ContentInfo) info;
        ContentInfo result = view.performReceiveContent(platformInfo);
        // null means the view consumed all the content, so there is nothing left to return.
        if (result == null) {
            return null;
        }
        // If the view returned the same instance, nothing was consumed and the caller's wrapper is
        // reused. Otherwise the remainder gets a new wrapper.
        return result == platformInfo ? delegateWrapper : new DelegateWrapper(new ContentInfoWrapper(result));
    }
}
