package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the SDK's signal source of the ads SDK (not rebuilt). */
public interface ServerInfo {
    ListenableFuture createTask();

    int getTaskCode();
}
