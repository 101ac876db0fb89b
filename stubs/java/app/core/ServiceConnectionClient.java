package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for the ads SDK's client of its GASS service (not served). */
public final class ServiceConnectionClient extends ClientInterface {
    public final Object[] inputs;

    public ServiceConnectionClient(int minApkVersion, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener, Context context, Looper looper) {
        this.inputs = new Object[] {minApkVersion, callbacks, failedListener, context, looper};
    }

    public void connect() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public IInterface getService() throws DeadObjectException {
        throw UnbuiltFactory.unbuilt(this);
    }
}
