/*
 * Implementers supply the abstract methods; getSettings and activate throw unless overridden.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's ad web view (not rebuilt). */
public interface FallbackProvider {
    UrlParamAppender getParamAppender();

    Context getContext();

    View getView();

    Activity getActivity();

    ListenableFuture getPendingResult();

    AdConfig getAdConfig();

    WebViewAdUnit getAdUnitInfo();

    WebViewListener getListener();

    ProviderController getController();

    View getVideoView();

    void onPause();

    void onResume();

    void destroy();

    default AdConfig getSettings() {
        throw UnbuiltFactory.unbuilt(this);
    }

    default void activate() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
