package app.core;

import android.view.View;

// Stand-in for androidx.core's OnReceiveContentListener with the copy's payload type.
public interface ContentReceiver {
    DelegateWrapper onReceive(View view, DelegateWrapper payload);
}
