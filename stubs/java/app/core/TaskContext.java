package app.core;

import android.content.Context;

import java.util.concurrent.Future;

/**
 * Stand-in for the ads SDK's context of its device-signal tasks (not rebuilt): the app context,
 * the advertising id client and how the tasks may reach it.
 */
public class TaskContext {
    public Context context;
    public boolean advertisingClientEnabled;
    public boolean useAdvertisingClient;
    public boolean useReflection;
    public AdIdProvider advertisingClient;
    public Future advertisingClientFuture;
}
