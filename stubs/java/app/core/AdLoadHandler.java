package app.core;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's ad-load handler (not served).
public interface AdLoadHandler {
    ListenableFuture handle(AdLoadParcel parcel);
}
