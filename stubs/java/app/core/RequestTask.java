package app.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Callable;

/** Stand-in for a GMA remote request task: its service and request (a task run by kind is not rebuilt). */
public class RequestTask implements Callable {
    public Service service;
    public Object request;
    public int kind;
    public Context context;

    public RequestTask() {
    }

    public RequestTask(Object request) {
        this.request = request;
    }

    public RequestTask(Object request, int kind, Context context) {
        this.request = request;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** The remote service that takes the built request. */
    public interface Service {
        void call(Object request) throws RemoteException;
    }
}
