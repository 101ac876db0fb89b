/*
 * Converts an AdLoadParcel into an asynchronous result returned as a ListenableFuture.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface Converter {
    ListenableFuture convert(AdLoadParcel adLoadParcel);
}
