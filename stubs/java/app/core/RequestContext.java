package app.core;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's request context (not served): the app context, the
 * request settings and the options a path resolver is given; the copy constructor copies them.
 */
public class RequestContext {
    public Context context;
    public Object settings;
    public Object options;

    public RequestContext() {
    }

    public RequestContext(RequestContext other) {
        this.context = other.context;
        this.settings = other.settings;
        this.options = other.options;
    }
}
