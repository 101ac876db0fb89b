package app.core;

import com.google.android.gms.common.ConnectionResult;

// Stand-in for a Play services connection result listener as the copied code implements it.
public interface ConnectionResultListener {
    void dispatchEvent(ConnectionResult result);
}
