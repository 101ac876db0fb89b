/*
 * Holds the measurement service's components; every ensure and require helper reduces to a null
 * check, while isDisabled and the nested logging and flag calls always throw.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the measurement service config: its logger, context and components (measurement is
 * not rebuilt: the calls that would run it throw).
 */
public class MeasurementConfig {
    public Logger2 logger;
    public Context context;
    public DeepLinkSettings deepLinkSettings;
    public OwnedComponent deepLinkHandler;
    public EventSink eventLogger;
    public SessionData session;
    public RemoteFlags flags;
    public Uploader uploader;
    public int moduleCount;
    public final java.util.concurrent.atomic.AtomicInteger initializedCount = new java.util.concurrent.atomic.AtomicInteger();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureLoggerReady(Object logger) {
        ensureInitialized(logger);
    }

    public static void ensureComponentReady(Object component) {
        ensureInitialized(component);
    }

    public static void requireSession(Object session) {
        ensureInitialized(session);
    }

    public static void requireLock(Object component) {
        ensureInitialized(component);
    }

    public boolean isDisabled() {
        throw new UnsupportedOperationException("measurement is not rebuilt");
    }

    /** The service's event logger. */
    public static class EventSink {
        public void logEvent(String origin, String name, Bundle params) {
            throw new UnsupportedOperationException("measurement is not rebuilt");
        }
    }

    /** The service's remote flags. */
    public static class RemoteFlags {
        public long getLong(String appId, FlagKey flag) {
            throw new UnsupportedOperationException("measurement is not rebuilt");
        }
    }
}
