/*
 * Adapts the platform OnReceiveContentListener to the app's own ContentReceiver. Incoming content
 * is wrapped for the receiver, and the receiver's leftover payload is turned back into a platform
 * ContentInfo.
 */
package app.core;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
  public final ContentReceiver receiver;

  public ContentReceiverAdapter(ContentReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
    DelegateWrapper originalPayload = new DelegateWrapper(new ContentInfoWrapper(contentInfo));
    DelegateWrapper remaining = ((ContentReceiver) receiver).onReceive(view, originalPayload);
    // A null result means the receiver took everything. Getting the same wrapper back returns the
    // original ContentInfo unchanged. Any other wrapper is unwrapped, and requireNonNull throws if
    // it holds no ContentInfo.
    return remaining == null
        ? null
        : (remaining == originalPayload
            ? contentInfo
            : Objects.requireNonNull(remaining.delegate.getContentInfo()));
  }
}
