/*
 * Adapts two failure callbacks onto one ValueFuture, completing it exceptionally for either an SDK
 * error or a failed connection.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionErrorHandler implements ConnectionFailedListener, FailureListener {

  public final ValueFuture callback;

  public ConnectionErrorHandler(ValueFuture valueFuture) {
    this.callback = valueFuture;
  }

  @Override
  public void onFailure(SdkException sdkException) {
    this.callback.setException(sdkException);
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // The ConnectionResult is not carried over; the future sees only a RuntimeException with a
    // fixed message.
    this.callback.setException(new RuntimeException("Connection failed."));
  }
}
