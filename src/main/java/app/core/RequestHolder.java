/*
 * Immutable holder that ties a request spec to its interceptor list, result listener and name.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestHolder {
    public static final int NO_ERROR = 0;
    public final RequestSpec request;
    /**
     * Stored as given without a copy, so later changes to the caller's list show through.
     */
    public final List interceptors;
    public final ResultHolder listener;
    public final String name;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public RequestHolder(RequestSpec request, List interceptors, ResultHolder listener, String name) {
        this.request = request;
        this.interceptors = interceptors;
        this.listener = listener;
        this.name = name;
    }
}
