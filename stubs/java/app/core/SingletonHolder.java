package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a process-wide singleton with a ready flag. */
public final class SingletonHolder {
    private static final SingletonHolder INSTANCE = new SingletonHolder();
    public final AtomicBoolean ready = new AtomicBoolean();

    public static SingletonHolder getInstance() {
        return INSTANCE;
    }
}
