/*
 * Connects to a remote service on a private worker thread, makes one request and hands the outcome
 * to a blocking queue. The constructor starts the thread, records the start time, builds the
 * connection client on that thread's looper and calls connect(), so callbacks arrive on the worker
 * thread. performRequest sends the request parcel and queues the reply, while the suspension and
 * failure callbacks queue a placeholder ResponseData(null, 1, 1) instead. Each of these paths logs
 * an event code with the time elapsed since construction.
 */
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements ConnectionCallbacks, ConnectionFailedListener {
    public final String packageName;
    public final int apiVersion;
    public final String serviceName;
    public final EventLogger2 eventLogger;
    public final HandlerThread workerThread;
    public final ServiceConnectionClient serviceClient;
    /**
     * A LinkedBlockingQueue built without a capacity holds up to Integer.MAX_VALUE items, so put()
     * effectively never waits here.
     */
    public final LinkedBlockingQueue resultQueue;
    public final long startTime;

    public GassClient(Context context, int apiVersion, String packageName, String serviceName, EventLogger2 eventLogger) {
        this.packageName = packageName;
        this.apiVersion = apiVersion;
        this.serviceName = serviceName;
        this.eventLogger = eventLogger;
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        workerThread = handlerThread;
        handlerThread.start();
        startTime = System.currentTimeMillis();
        serviceClient = new ServiceConnectionClient(19621000, this, this, context, handlerThread.getLooper());
        resultQueue = new LinkedBlockingQueue();
        serviceClient.connect();
    }

    public final void disconnect() {
        ClientInterface serviceConnectionClient = this.serviceClient;
        if (serviceConnectionClient != null) {
            if (serviceConnectionClient.isConnected() || serviceConnectionClient.isConnecting()) {
                serviceConnectionClient.disconnect();
            }
        }
    }

    public final void reportEvent(int eventCode, long startTime, Exception e) {
        // For example, a start of 1000 and a current time of 1250 log 250 ms.
        long elapsed = System.currentTimeMillis() - startTime;
        eventLogger.log(eventCode, elapsed, e);
    }

    @Override
    public final void performRequest() {
        long start = this.startTime;
        HandlerThread thread = this.workerThread;
        BinderProxy service = null;
        // When getService() throws, this method logs the error and queues a placeholder result.
        try {
            service = (RemoteServiceProxy2) serviceClient.getService();
        } catch (DeadObjectException | IllegalStateException e) {
            reportEvent(2010, start, e);
            try {
                resultQueue.put(new ResponseData(null, 1, 1));
            } catch (InterruptedException ignored) {
            }
        }
        if (service != null) {
            try {
                // The request carries apiVersion minus one, so 5 becomes 4, along with the package
                // and service names.
                RequestParams4 requestParams = new RequestParams4(1, 1, apiVersion - 1, packageName, serviceName);
                Parcel data = service.obtainParcel();
                ParcelUtil.writeParcelable(data, requestParams);
                Parcel response = service.transactForReply(data, 3);
                ResponseData responseData = (ResponseData)
                        ParcelUtils.readNullableParcelable(response, ResponseData.CREATOR);
                response.recycle();
                reportEvent(5011, start, null);
                resultQueue.put(responseData);
            } catch (Throwable e) {
                try {
                    reportEvent(2010, start, new Exception(e));
                } catch (Throwable e1) {
                    disconnect();
                    thread.quit();
                    throw e1;
                }
            }
        }
        // Runs on every path that does not throw, so the worker thread's looper stops after one
        // request.
        disconnect();
        thread.quit();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            reportEvent(4011, startTime, null);
            resultQueue.put(new ResponseData(null, 1, 1));
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            reportEvent(4012, startTime, null);
            resultQueue.put(new ResponseData(null, 1, 1));
        } catch (InterruptedException ignored) {
        }
    }
}
