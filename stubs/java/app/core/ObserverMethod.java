package app.core;

import java.lang.reflect.Method;

// Stand-in for androidx.lifecycle's ClassesInfoCache.MethodReference (internal in androidx): an
// observer method and how many arguments it takes (0, 1 owner, 2 owner and event).
public final class ObserverMethod {
    public final int callType;
    public final Method method;

    public ObserverMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }
}
