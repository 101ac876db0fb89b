package app.core;

/**
 * Lock shared by the code that starts or stops the download, extraction and delete services.
 */
public final class ServiceStateLock {
    public static final Object LOCK = new Object();
}
