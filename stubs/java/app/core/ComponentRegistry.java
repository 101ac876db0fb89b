// Stands in for a class into which R8 merged several internals of the copied library code (not served):
// the component holder of the Google Mobile Ads graph (fields the graph code reads), Firebase
// Messaging's service starter (the wake-lock permission check) and an event registry (the classes
// registered per subscriber type). Parts of the ads graph that would run the SDK's own code throw.
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ComponentRegistry {
    public static final Object sharedPool = new Object();
    private static final ComponentRegistry instance = new ComponentRegistry();

    public final int kind;
    public final HashMap<Class, ArrayList> registered = new HashMap<>();
    public Object store;
    public Object entries;
    public Object lookup;
    public Object delegate;
    public Object view;
    public Object container;
    public Object childProvider;
    public Object fallbackProvider;
    public Object host;
    public Object rootView;
    public Object listener;
    public Object errorHandler;
    private Boolean hasWakeLockPermission;

    public ComponentRegistry() {
        this(0);
    }

    public ComponentRegistry(int kind) {
        this.kind = kind;
    }

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public synchronized boolean checkWakeLockPermission(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }

    public synchronized ArrayList getRegisteredClasses(Class subscriberType) {
        ArrayList classes = registered.get(subscriberType);
        return classes == null ? new ArrayList() : new ArrayList(classes);
    }

    public ModuleLoader create(Context context, Object config, Object requestInfo) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public ModuleLoader createLoader(Context context, Object config, Object requestParams) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public <T> T dispatcherFor(Set handlers) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
