/*
 * Groups a request, its configuration and an SdkInfo stored as callback in three final fields that
 * are set once.
 */
package app.core;

public final class RequestBundle {

    public final RequestInfo request;
    public final RequestConfig config;
    public final SdkInfo callback;

    public RequestBundle(RequestInfo request, RequestConfig config, SdkInfo callback) {
        this.request = request;
        this.config = config;
        this.callback = callback;
    }
}
