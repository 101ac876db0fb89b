package app.core;

// Stand-in for the Play services connector's call that runs once connected (not served; not
// rebuilt).
public class ConnectedCall implements Runnable {
    public final ServiceConnector connector;
    public final Object task;
    public final Object source;
    public final Runnable call;

    public ConnectedCall(ServiceConnector connector, Object task, Object source, Runnable call) {
        this.connector = connector;
        this.task = task;
        this.source = source;
        this.call = call;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
