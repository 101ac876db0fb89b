/*
 * Passes Android ServiceConnection callbacks to a ServiceConnectionManager. Each callback is
 * logged through the manager's logger, then wrapped in a ConnectedTask or a DisconnectedTask and
 * posted to the manager's handler. The connection change is therefore handled on that handler's
 * thread rather than inside the binder callback.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    
    
    
    public final ServiceConnectionManager connectionManager;
    
    
    public ServiceConnectionImpl(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
    
    
    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        connectionManager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", component);
        ConnectedTask serviceConnection = new ConnectedTask(this, binder);
        // The task carries the binder over to the handler thread.
        this.connectionManager.getHandler().post(serviceConnection);
    }
    
    
    @Override
    public final void onServiceDisconnected(ComponentName component) {
        this.connectionManager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", component);
        DisconnectedTask serviceDisconnection = new DisconnectedTask(this, 1);
        this.connectionManager.getHandler().post(serviceDisconnection);
    }
    
    
    
}
