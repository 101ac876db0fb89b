package app.core;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for the Google Mobile Ads SDK's named future of a task in a scope (not served).
public final class ScopedFuture extends AbstractFuture {
    public final Object task;
    public final String name;
    public final Object input;

    public ScopedFuture(Object task, String name, Object input) {
        this.task = task;
        this.name = name;
        this.input = input;
    }
}
