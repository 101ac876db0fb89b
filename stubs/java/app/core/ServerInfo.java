package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's signal source (not rebuilt). */
public interface ServerInfo {
    ListenableFuture createTask();

    int getTaskCode();
}
