/*
 * Produces signal futures in one of two modes set by the constructor. Mode 0 (task code 3) holds a
 * view group and two dispatchers; createTask submits a SignalTask to one of them. Mode 1 (task
 * code 11) reads client info, either shared or from its own ImmutableList2, converts it with an
 * optional timeout and falls back to SignalFallback on failure. Fields mean different things per
 * mode: view is the view group or the scheduler, provider is the second dispatcher or the package
 * provider.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalProvider implements ServerInfo {
    public final Object provider;
    public final Context context;
    public final Object view;
    public final Dispatcher2 dispatcher;
    public final int mode;
    /**
     * Mode 0 stores the service dispatcher here; mode 1 stores an ImmutableList2 only when
     * USE_SHARED_INFO is off, and otherwise leaves it null.
     */
    public Object source;

    public SignalProvider(Dispatcher2 dispatcher, Dispatcher2 dispatcher2, Context context, ServiceDispatcher serviceDispatcher, ViewGroup viewGroup) {
        this.mode = 0;
        this.dispatcher = dispatcher;
        this.provider = dispatcher2;
        this.context = context;
        this.source = serviceDispatcher;
        this.view = viewGroup;
    }

    public SignalProvider(Context context, PackageProvider packageProvider, ScheduledExecutorService scheduledExecutorService, Dispatcher2 dispatcher2) {
        this.mode = 1;
        // The flag is read once, at construction.
        if (!((Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.USE_SHARED_INFO)).booleanValue()) {
            this.source = new ImmutableList2(context, 1);
        }
        this.context = context;
        this.provider = packageProvider;
        this.view = scheduledExecutorService;
        this.dispatcher = dispatcher2;
    }

    @Override
    public final int getTaskCode() {
        switch (this.mode) {
            case 0:
                return 3;
            default:
                return 11;
        }
    }

    /**
     * Returns one bundle per ancestor, innermost first, each holding the parent's class name and
     * the child's index in it (-1 if the parent is not a ViewGroup). The walk stops at the root or
     * at the first parent that is not a View, whose entry is still added. Works only in mode 0; in
     * mode 1 the cast of view fails.
     */
    public ArrayList getViewParents() {
        ArrayList arrayList = new ArrayList();
        ViewParent parent;
        for (View child = (ViewGroup) this.view; child != null; child = (View) parent) {
            parent = child.getParent();
            if (parent == null) {
                break;
            }
            int index = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(child) : -1;
            BaseBundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", index);
            arrayList.add(bundle);
            if (!(parent instanceof View)) {
                break;
            }
        }

        return arrayList;
    }

    @Override
    public final ListenableFuture createTask() {
        switch (this.mode) {
            case 0:
                // Sets up config from the context, then sends the task to the provider dispatcher
                // when RUN_ON_PROVIDER is true and to the main dispatcher otherwise.
                ConfigKeys.init(this.context);
                if (((Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.RUN_ON_PROVIDER)).booleanValue()) {
                    return ((Dispatcher2) this.provider).submit(new SignalTask(this, 0));
                }
                return this.dispatcher.submit(new SignalTask(this, 1));
            default:
                // Resolves at once to the empty InfoSignal (null, -1, 0) when the feature is off
                // or disabled.
                if (!(Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.INFO_SIGNAL_ENABLED) || (Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.INFO_SIGNAL_DISABLED)) {
                    return FutureUtil.immediate(new InfoSignal(null, -1, 0));
                }
                // Without the converter flag, the info is taken from source and mapped
                // asynchronously with INFO_MAPPER; a null source gives the empty signal.
                if (!(Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.USE_INFO_CONVERTER)) {
                    if (this.source == null) {
                        return FutureUtil.immediate(new InfoSignal(null, -1, 0));
                    }
                    return FutureUtil.transformAsync(FutureUtil.immediate(((ImmutableList2) this.source).getInfo()), ExceptionHandlers.INFO_MAPPER, ExecutorsHolder.DEFAULT);
                }

                ClientInfo info;
                // Shared info is loaded first, then read while SharedClientInfo.LOCK is held.
                if (((Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.USE_SHARED_INFO)).booleanValue()) {
                    SharedClientInfo.load(context, false);
                    synchronized (SharedClientInfo.LOCK) {
                        info = SharedClientInfo.info;
                    }
                } else {
                    info = ((ImmutableList2) this.source).getInfo();
                }

                // Missing info also gives the empty signal rather than a failed future.
                if (info == null) {
                    return FutureUtil.immediate(new InfoSignal(null, -1, 0));
                }
                ListenableFuture Bundle = FutureUtil.transform(FutureUtil.immediate(info), ExceptionHandlers.INFO_CONVERTER, ExecutorsHolder.DEFAULT);
                // The optional timeout runs on the scheduler held in view, with its limit in
                // milliseconds from INFO_TIMEOUT_MILLIS.
                if ((Boolean) AppRegistry.INSTANCE.flags.get(ConfigKeys.INFO_TIMEOUT_ENABLED)) {
                    Bundle = FutureUtil.withTimeout(Bundle, (Long) AppRegistry.INSTANCE.flags.get(ConfigKeys.INFO_TIMEOUT_MILLIS), TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.view);
                }
                // Any Exception from the chain is replaced by SignalFallback's result, which runs
                // on the main dispatcher.
                return FutureUtil.catching(Bundle, Exception.class, new SignalFallback(this, 5), this.dispatcher);

        }
    }
}
