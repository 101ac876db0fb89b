package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' OnConnectionFailedListener. R8-merged classes implement it for other
 * roles; for them the call throws.
 */
public interface ConnectionFailedListener {
    default void onConnectionFailed(ConnectionResult result) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
