package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' base client of a remote service, as the copied code uses it (not
 * served): its connection state and the callback it reports a binding to.
 */
public class ClientInterface {
    public BindingCallback bindingCallback;

    public boolean isConnected() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public boolean isConnecting() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void disconnect() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** Told the outcome of binding the service. */
    public interface BindingCallback {
        void onResult(ConnectionResult result);
    }
}
