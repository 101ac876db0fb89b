/*
 * One Provider whose get() builds a different dependency for each kind number fixed at
 * construction, drawing on the wrapped source. Most kinds call source.get() and wrap or cast the
 * result. Kinds 5, 7, 8, 11, 13, 22 and 23 instead cast the source itself to a module or component
 * type. The source passed in must therefore be of the class its kind expects, or a
 * ClassCastException follows. Several kinds consult AppRegistry flags, and many pair a listener
 * with an executor from ExecutorPool.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
    public final int kind;
    public final Provider source;

    public ProviderFactory2(Provider componentProvider, int i) {
        this.kind = i;
        this.source = componentProvider;
    }

    /**
     * Returns true when adapter info is present. When it is null, the result follows the
     * ADAPTER_OPTIONAL flag, so null with the flag false is the only false case. A missing flag
     * value throws on unboxing.
     */
    public Boolean isAdapterAvailable() {
        AdapterInfo adapterInfo = ((AdComponent) this.source).settings().adapterInfo();
        boolean available = true;
        if (adapterInfo == null) {
            ConfigKey flag = ConfigKeys.ADAPTER_OPTIONAL;
            if (!(Boolean) AppRegistry.INSTANCE.flags.get(flag)) {
                available = false;
            }
        }
        return available;
    }

    @Override public final Object get() {
        // Kinds 18 and 19 build the same object, as do 25 and 26, and 27, 28 and the default. The
        // default also catches any number above 28 or below 0.
        switch (this.kind) {

            case 0: {
                EventSource eventSource = (EventSource) this.source.get();
                Executor executor = ExecutorPool.BACKGROUND;
                // checkNotNull throws a NullPointerException here if the background executor is
                // null, before any listener is built.
                Preconditions.checkNotNull(executor);
                ConfigKey flag = ConfigKeys.EVENT_SOURCE_ENABLED;
                AppRegistry registry = AppRegistry.INSTANCE;
                Set set;
                // Both flags must be true to get a one-element set. If either is false, the result
                // is the empty set.
                if ((Boolean) registry.flags.get(flag)) {
                    ConfigKey listeningFlag = ConfigKeys.EVENT_SOURCE_LISTENING;
                    if ((Boolean) registry.flags.get(listeningFlag)) {
                        set = Collections.singleton(new ListenerPair(eventSource, executor));
                    } else {
                        set = Collections.EMPTY_SET;
                    }
                } else {
                    set = Collections.EMPTY_SET;
                }
                Preconditions.checkNotNull(set);
                return set;
            }

            case 1: {
                StateSource stateSource = (StateSource) this.source.get();
                Executor executor = ExecutorPool.BACKGROUND;
                Preconditions.checkNotNull(executor);
                ConfigKey flag = ConfigKeys.STATE_SOURCE_LISTENING;
                Set set;
                // A single flag decides here: true gives a set of one ListenerPair, false gives
                // the empty set.
                if ((Boolean) AppRegistry.INSTANCE.flags.get(flag)) {
                    set = Collections.singleton(new ListenerPair(stateSource, executor));
                } else {
                    set = Collections.EMPTY_SET;
                }
                Preconditions.checkNotNull(set);
                return set;
            }

            case 2:
                return new ConfigReader((AdConfig) this.source.get(), 0);

            case 3:
                return new ConfigWatcher((AdConfig) this.source.get());

            case 4: {
                TaskSource taskSource = (TaskSource) this.source.get();
                Executor executor = ExecutorPool.BACKGROUND;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(taskSource, executor);
            }

            case 5: {
                Context context = ((ContextModule) this.source).context();
                return new ContextInfo(context);
            }

            case 6: {
                String value = (String) this.source.get();
                // The switch is read on every get(), so separate calls may pick different loader
                // classes.
                return ((Boolean) FeatureSwitches.ALTERNATE_LOADER.get()).booleanValue() ? new AlternateLoader(value) : new DefaultLoader(value);
            }

            case 7:
                // Kinds 7 and 8 differ only in the second argument, 0 or 1. The same holds for 9
                // with 15 and for 10 with 13.
                return new TimeTask(((TimeModule) this.source).get(), 0);

            case 8:
                return new TimeTask(((TimeModule) this.source).get(), 1);

            case 9:
                return new SignalReader((SignalStore) this.source.get(), 0);

            case 10:
                return new SignalTask((SignalStore) this.source.get(), 0);

            case 11: {
                Context context = ((ContextModule) this.source).context();
                return new ContextTask(context);
            }

            case 12:
                return new DeviceTask((DeviceInfo) this.source.get());

            case 13: {
                // The bundle's first part is used as the AppContext. Its second part is a Provider
                // whose get() must return a SettingsStore.
                ModuleBundle bundle = ModuleBundle.of(((BundleModule) this.source).provider.value());
                CompositeTask compositeTask = new CompositeTask((AppContext) bundle.first, 23, (SettingsStore) ((Provider) bundle.second).get());
                return new SignalTask(compositeTask, 1);
            }

            case 14:
                return new DeviceTask((Context) this.source.get());

            case 15:
                return new SignalReader((SignalStore) this.source.get(), 1);

            case 16: {
                RequestInfo requestInfo = (RequestInfo) this.source.get();
                return new RequestTask(requestInfo.payload);
            }

            case 17: {
                ReportListener reportListener = (ReportListener) this.source.get();
                // Kinds 17, 20, 22 and 27 onward use the main-thread executor, while 18 and 19 use
                // the direct one. Every other pair uses the background executor.
                Set set = Collections.singleton(new ListenerPair(reportListener, ExecutorPool.MAIN_THREAD));
                Preconditions.checkNotNull(set);
                return set;
            }

            case 18:
                return new ListenerPair((ErrorListener) this.source.get(), ExecutorPool.DIRECT);

            case 19:
                return new ListenerPair((ErrorListener) this.source.get(), ExecutorPool.DIRECT);

            case 20: {
                ReportListener reportListener = (ReportListener) this.source.get();
                Set set = Collections.singleton(new ListenerPair(reportListener, ExecutorPool.MAIN_THREAD));
                Preconditions.checkNotNull(set);
                return set;
            }

            case 21: {
                ClickListener clickListener = (ClickListener) this.source.get();
                Executor executor = ExecutorPool.BACKGROUND;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(clickListener, executor);
            }

            case 22: {
                // Takes the tracker straight from the module's holder instead of through a
                // Provider.
                ImpressionTracker tracker = (ImpressionTracker) ((TrackerModule) this.source).holder.instance;
                return new ListenerPair(new TrackerListener(tracker, 0), ExecutorPool.MAIN_THREAD);
            }

            case 23:
                // Returns a boxed Boolean rather than a built object.
                return isAdapterAvailable();

            case 24:
                return new PageTask((PageSource) this.source.get());

            case 25: {
                VideoListener videoListener = (VideoListener) this.source.get();
                Executor executor = ExecutorPool.BACKGROUND;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(videoListener, executor);
            }

            case 26: {
                VideoListener videoListener = (VideoListener) this.source.get();
                Executor executor = ExecutorPool.BACKGROUND;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(videoListener, executor);
            }

            case 27:
                return new ListenerPair((LoadListener) this.source.get(), ExecutorPool.MAIN_THREAD);

            case 28:
                return new ListenerPair((LoadListener) this.source.get(), ExecutorPool.MAIN_THREAD);

            default:
                return new ListenerPair((LoadListener) this.source.get(), ExecutorPool.MAIN_THREAD);
        }
    }
}
