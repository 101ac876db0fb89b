package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

// Stand-in for Play services BaseGmsClient's internal callback base: it carries the client, a status
// code and a result bundle, and reports a state change or whether to go back.
public abstract class ClientCallback {
    public final ClientInterface client;
    public final int statusCode;
    public final Bundle resolution;

    public ClientCallback(ClientInterface client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void onStateChanged(ConnectionResult result);

    public abstract boolean canGoBack();
}
