package app.core;

import android.os.Handler;

// Stand-in for the Play services service connector as the copied overlay client uses it.
public class ServiceConnector {
    public Handler handler;

    public Handler handler() {
        return handler;
    }
}
