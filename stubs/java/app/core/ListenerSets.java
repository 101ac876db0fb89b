package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's listener-set helpers (the ads service is not rebuilt). */
public final class ListenerSets {
    private ListenerSets() {}

    public static Set forExecutor(ListenerGroup group, Executor executor) {
        throw UnbuiltFactory.unbuilt(ListenerSets.class);
    }
}
