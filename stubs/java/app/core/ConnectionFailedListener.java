package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' OnConnectionFailedListener. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
