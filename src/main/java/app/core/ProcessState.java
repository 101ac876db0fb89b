package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Holds a process-wide flag that starts out false
public abstract class ProcessState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
