package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the SDK's ad web view of the ads SDK (not rebuilt). */
public interface FallbackProvider {
    UrlParamAppender getParamAppender();

    Context getContext();

    View getView();

    Activity getActivity();

    ListenableFuture getPendingResult();
}
