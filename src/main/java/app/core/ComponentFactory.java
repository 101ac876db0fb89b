/*
 * Acts as a single injectable provider that chooses among twenty branches by the kind fixed at
 * construction. Each get() call runs the matching switch branch. A branch either calls get() on
 * one of the two wrapped providers, or casts the provider object itself to an accessor such as
 * ContextProvider, HandlerProvider or PackageProvider and calls that accessor. Several branches
 * also read process-wide state in ExecutorsHolder.dispatcher or AppComponents.INSTANCE, so that
 * state must be set up before get() runs. Kinds 5 and 6 delegate to createParams and
 * createOptions.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.webkit.CookieManager;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Builds one of several components, selected by {@code kind}, from two providers.
 */
public final class ComponentFactory implements Provider {

    /**
     * Used two ways depending on kind: some branches call get() on it, others cast the provider
     * object itself to an accessor type. Its runtime class must therefore match what the chosen
     * branch expects, or get() throws ClassCastException.
     */
    public final Provider firstFactory;
    /**
     * Has the same dual use as firstFactory.
     */
    public final Provider secondFactory;
    /**
     * Values 0 through 18 each have their own case; every other value, negatives included, reaches
     * the default branch and builds a SignalsCollector.
     */
    public final int kind;

    public ComponentFactory(Provider firstFactory, Provider secondFactory, int kind) {
        this.kind = kind;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                // Both dependencies are resolved on every call, so each get() builds a new
                // EventManager from whatever the providers return at that moment.
                EventSource source = (EventSource) firstFactory.get();
                AppComponent2 component = (AppComponent2) secondFactory.get();
                return new EventManager(source, component);
            }
            case 1: {
                StorageSource source = (StorageSource) firstFactory.get();
                ResultCache cache = (ResultCache) secondFactory.get();
                return new StorageManager(source, cache);
            }
            case 2: {
                RequestBuilder requestBuilder = (RequestBuilder) firstFactory.get();
                // Here secondFactory is not asked for a value; the provider object itself must
                // implement ContextProvider.
                ContextProvider contextProvider = (ContextProvider) secondFactory;
                Context context = contextProvider.requireContext();
                ListeningExecutorService dispatcher = ExecutorsHolder.dispatcher;
                // Throws NullPointerException if the shared dispatcher has not been assigned yet,
                // so this kind needs ExecutorsHolder.dispatcher to be set first. Kinds 10, 11, 13,
                // 15 and 16 carry the same requirement.
                Preconditions.checkNotNull(dispatcher);
                // The request runs asynchronously on the dispatcher; the caller receives the
                // ListenableFuture, not the request's result.
                ListenableFuture future = dispatcher.submit(new RequestTask(requestBuilder, 8, context));
                Preconditions.checkNotNull(future);
                return future;
            }
            // Reads WebView cookies off the calling thread, bounded to one second, and hands that
            // future to an AdHelper whose submit() output is returned.
            case 3: {
                FutureScope signalsRunner = (FutureScope) firstFactory.get();
                Context context = (Context) secondFactory.get();
                CookieManager cookieManager = AppComponents.INSTANCE.scheduler.getCookieManager();
                CookieCallable callable = new CookieCallable(cookieManager, 6);
                ListeningExecutorService dispatcher = signalsRunner.dispatcher;
                ListenableFuture emptyResult = FutureScope.emptyResult;
                List collection = Collections.EMPTY_LIST;
                ListenableFuture future = dispatcher.submit(callable);
                ScheduledExecutorService service = signalsRunner.scheduler;
                // If the cookie read is still pending after one second, future2 fails with a
                // TimeoutException through Guava's timeout, scheduled on the runner's scheduler.
                ListenableFuture future2 = Futures.withTimeout(future, 1L, TimeUnit.SECONDS, service);
                RecordKey key = RecordKey.WEBVIEW_COOKIE;
                AdHelper collector = new AdHelper(signalsRunner, key, null, emptyResult, collection, future2);
                ExceptionHandlers handler = new ExceptionHandlers(20);
                // The first AdHelper serves only to carry values. Its fields are read back and
                // copied into a second AdHelper, with the fifth field wrapped in a catching stage.
                FutureScope runner = (FutureScope) collector.sixth;
                Object collectorKey = collector.first;
                String label = (String) collector.third;
                ListenableFuture startFuture = (ListenableFuture) collector.second;
                List items = (List) collector.fourth;
                // Any Exception that fails this future, a timeout included, is replaced by the
                // result of ExceptionHandlers(20), run on the runner's dispatcher. Errors still
                // propagate.
                ListenableFuture catchFuture = Futures.catching((ListenableFuture) collector.fifth, Exception.class, handler, runner.dispatcher);
                AdHelper collector2 = new AdHelper(runner, collectorKey, label, startFuture, items, catchFuture);
                Object output = collector2.submit();
                return output;
            }
            case 4: {
                ContextProvider contextProvider = (ContextProvider) firstFactory;
                Context context = contextProvider.requireContext();
                ClientConfig config = (ClientConfig) secondFactory.get();
                return new ContextBridge(context, config);
            }
            case 5: {
                return this.createParams();
            }
            case 6: {
                return this.createOptions();
            }
            case 7: {
                String value = (String) firstFactory.get();
                ConfigLoader loader = (ConfigLoader) secondFactory.get();
                return new ConfigWrapper(value, loader);
            }
            case 8: {
                // The ListBundle accessor yields the set directly; only the filter provider is
                // resolved through get().
                ListBundle setProvider = (ListBundle) firstFactory;
                Set set = setProvider.getSet();
                FilterProvider filterProvider = (FilterProvider) secondFactory.get();
                return new FilterSet(set, filterProvider);
            }
            case 9: {
                ClientHandler client = (ClientHandler) firstFactory.get();
                HandlerProvider mainHandlerProvider = (HandlerProvider) secondFactory;
                ServiceDispatcher mainDispatcher = mainHandlerProvider.getDispatcher();
                // TaskSupplier is built here and in kinds 11 and 14, with int arguments 0, 5 and 7
                // and differently typed other arguments.
                return new TaskSupplier(client, 0, mainDispatcher);
            }
            case 10: {
                ListeningExecutorService current = ExecutorsHolder.dispatcher;
                Preconditions.checkNotNull(current);
                HandlerProvider provider = (HandlerProvider) firstFactory;
                ServiceDispatcher dispatcher = provider.getDispatcher();
                BackupProvider backup = (BackupProvider) secondFactory.get();
                return new TaskFactory(current, dispatcher, 0);
            }
            case 11: {
                ListeningExecutorService current = ExecutorsHolder.dispatcher;
                Preconditions.checkNotNull(current);
                ContextProvider provider = (ContextProvider) firstFactory;
                Context context = provider.requireContext();
                Set factories = (Set) secondFactory.get();
                return new TaskSupplier(current, 5, factories);
            }
            case 12: {
                PackageProvider packageProvider = (PackageProvider) firstFactory;
                ApplicationInfo applicationInfo = packageProvider.getApplicationInfo();
                PackageInfo packageInfo = (PackageInfo) secondFactory.get();
                // Pairs the accessor's ApplicationInfo with a PackageInfo resolved through get().
                return new PackageData(applicationInfo, packageInfo);
            }
            case 13: {
                ContextProvider contextProvider = (ContextProvider) firstFactory;
                Context context = contextProvider.requireContext();
                ListeningExecutorService current = ExecutorsHolder.dispatcher;
                Preconditions.checkNotNull(current);
                HandlerProvider mainHandlerProvider = (HandlerProvider) secondFactory;
                ServiceDispatcher dispatcher = mainHandlerProvider.getDispatcher();
                // Dispatcher is built from three different argument lists in kinds 13, 15 and 16.
                // Kind 13 passes the context, the shared dispatcher and the main handler's
                // dispatcher.
                return new Dispatcher(context, current, dispatcher, 0);
            }
            case 14: {
                String value = (String) firstFactory.get();
                String data = (String) secondFactory.get();
                return new TaskSupplier(value, 7, data);
            }
            case 15: {
                ClientConfig config = (ClientConfig) firstFactory.get();
                ListeningExecutorService current = ExecutorsHolder.dispatcher;
                Preconditions.checkNotNull(current);
                ContextProvider contextProvider = (ContextProvider) secondFactory;
                Context context = contextProvider.requireContext();
                return new Dispatcher(config, current, context);
            }
            case 16: {
                ListeningExecutorService current = ExecutorsHolder.dispatcher;
                Preconditions.checkNotNull(current);
                ContextProvider contextProvider = (ContextProvider) firstFactory;
                Context context = contextProvider.requireContext();
                ConfigSource configSource = (ConfigSource) secondFactory;
                AdConfig config = configSource.getConfig();
                return new Dispatcher(current, context, config);
            }
            case 17: {
                ScheduledExecutorService service = (ScheduledExecutorService) firstFactory.get();
                ContextProvider contextProvider = (ContextProvider) secondFactory;
                Context context = contextProvider.requireContext();
                return new SchedulerTask(service, 3);
            }
            case 18: {
                ContextProvider contextProvider = (ContextProvider) firstFactory;
                Context context = contextProvider.requireContext();
                TokenProvider tokenProvider = (TokenProvider) secondFactory;
                SlotStore tokenSource = tokenProvider.getTokenSource();
                return new AdBundleSender(context, tokenSource);
            }
            default: {
                ContextProvider contextProvider = (ContextProvider) firstFactory;
                Context context = contextProvider.requireContext();
                SignalsService signalsService = (SignalsService) secondFactory.get();
                return new SignalsCollector(context, signalsService);
            }
        }
    }

    /**
     * Reads the context from the provider object, the executor from secondFactory.get(), and the
     * version from AppComponents.INSTANCE.cache on each call. A changed version therefore shows up
     * in later results.
     */
    public RequestParams3 createParams() {
        ContextProvider complexDataProvider = (ContextProvider) firstFactory;
        Context context = complexDataProvider.requireContext();
        Object executorObject = secondFactory.get();
        ScheduledExecutorService uiBoundExecutor = (ScheduledExecutorService) executorObject;
        RequestParams3 data = new RequestParams3(0);
        data.context = context;
        data.version = AppComponents.INSTANCE.cache.getVersion();
        data.executor = uiBoundExecutor;
        return data;
    }

    /**
     * Identical to createParams except that RequestParams3 is constructed with 1 instead of 0.
     */
    public RequestParams3 createOptions() {
        ContextProvider complexDataProvider = (ContextProvider) firstFactory;
        Context context = complexDataProvider.requireContext();
        Object executorObject = secondFactory.get();
        ScheduledExecutorService uiBoundExecutor = (ScheduledExecutorService) executorObject;
        RequestParams3 data = new RequestParams3(1);
        data.context = context;
        data.version = AppComponents.INSTANCE.cache.getVersion();
        data.executor = uiBoundExecutor;
        return data;
    }
}
