/*
 * Implements one Guava AsyncFunction whose behaviour is chosen by the integer kind fixed at
 * construction, with source holding the object that operation works on. Each call to apply casts
 * source and its argument to the types that kind expects and returns a ListenableFuture. Depending
 * on the kind, that future is already completed, waits on a callback, binder transaction or
 * network fetch, or is a chain of transforms. Some kinds build chains that contain further
 * AsyncDispatcher instances, as kind 4 does with kind 12. A kind paired with a source of the wrong
 * type fails with ClassCastException inside apply, not at construction.
 */
package app.core;

import com.google.common.util.concurrent.AsyncFunction;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Provider;

public final class AsyncDispatcher implements AsyncFunction {
    // Selects which operation apply() performs on the source object.
    public final int kind;
    /**
     * Cast inside apply to whatever type the current kind needs, so the constructor pairing
     * decides which cast succeeds.
     */
    public final Object source;

    /**
     * Always yields kind 1; only listenerImpl is kept, and apply later casts it to JSONObject.
     */
    public AsyncDispatcher(SignalsFactory event, Object listenerImpl) {
        this.kind = 1;
        this.source = listenerImpl;
    }

    /**
     * Used by kind 20. It marks the ConnectionSpecBuilder as done while holding its monitor, then
     * rethrows the argument unchecked, so the caller gets the original exception rather than a
     * failed future. The cast to Exception comes first, so a Throwable that is not an Exception
     * fails with ClassCastException before done is set.
     */
    private final ListenableFuture failAndRethrow(Object error) {
        ConnectionSpecBuilder builder = (ConnectionSpecBuilder) this.source;
        Exception exception = (Exception) error;
        synchronized (builder) {
            builder.done = true;
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // monitor is released as the exception leaves the block.
            throw AsyncDispatcher.<RuntimeException>sneakyThrow(exception);
        }
    }

    @Override
    public final ListenableFuture apply(Object arg1) throws WrappedException, AdapterException, PrefetchException, RemoteException, JSONException {
        // Passed to ListenerAdapter in kind 1 as its second argument.
        int i = 1;
        Set<String> keys;

        switch (this.kind) {
            case 0: {
                // Kind 0 writes the ParcelPayload and a ResponseCallback into a parcel and
                // transacts it with code 2. The returned ValueFuture is not completed here; it is
                // handed to the callback and depends on the remote side invoking it.
                ProxyBase request = (ParcelRequest) arg1;
                ValueFuture future = new ValueFuture();
                ParcelPayload res = (ParcelPayload) this.source;
                ResponseCallback responseCallback = new ResponseCallback(future);
                Parcel obtain = request.obtainParcel();
                // Payload first, then the callback binder; the receiving side has to read them in
                // this order.
                ParcelUtil.writeParcelable(obtain, res);
                ParcelUtil.writeStrongInterface(obtain, responseCallback);
                request.transact(obtain, 2);
                return future;
            }
            case 1: {
                // Kind 1 registers a fresh random UUID against a ListenerAdapter for the returned
                // future, then dispatches an activeView update whose id is that UUID, so a reply
                // carrying the same id can be routed back to this future.
                Object event = this.source;
                JsBridge vg = (JsBridgeHost) arg1;
                ValueFuture future2 = new ValueFuture();
                com.google.android.gms.ads.internal.util.UWjVrxvBq helper = AppComponents.INSTANCE.helper;
                String uuid = UUID.randomUUID().toString();
                LinkBuilder.NAMING_HELPER.register(uuid, new ListenerAdapter(future2, i));
                JSONObject json = new JSONObject();
                json.put("id", uuid);
                // source must be a JSONObject; it is nested under args as it is.
                json.put("args", (JSONObject) event);
                vg.dispatch("google.afma.activeView.handleUpdate", json);
                return future2;
            }
            case 2: {
                // Kind 2 takes a map from resource key to JSON response text and records each
                // listed threat type on the matching resource entry. It then decides by policy
                // whether to send the assembled report. JSON errors anywhere become a failed
                // future with a generic message.
                SafeBrowsingState state = (SafeBrowsingState) this.source;
                Map map = (Map) arg1;
                ListenableFuture listenableFuture;
                try {
                    // A null map skips parsing, but the report decision below still runs on the
                    // existing hasMatches and forceReport state.
                    if (map != null) {
                        keys = map.keySet();
                        for (String resource : keys) {
                            JSONObject obj = new JSONObject((String) map.get(resource));
                            JSONArray matchesArray = obj.optJSONArray("matches");
                            if (matchesArray != null) {
                                Object lock;
                                lock = state.lock;
                                synchronized (lock) {
                                    int length = matchesArray.length();
                                    MessageBuilder entry;
                                    // The same state.lock is already held; Java monitors are
                                    // reentrant, so this inner block does not deadlock.
                                    synchronized (state.lock) {
                                        entry = (MessageBuilder) state.resources.get((Object) resource);
                                    }
                                    // An unknown resource key is logged and skipped, leaving
                                    // hasMatches unchanged.
                                    if (entry == null) {
                                        EventType.log("Cannot find the corresponding resource object for " + resource);
                                    } else {
                                        for (int index = 0; index < length; index++) {
                                            String optString = matchesArray.getJSONObject(index).getString("threat_type");
                                            // edit() precedes each change to the builder's
                                            // message, the same pattern used at every mutation in
                                            // this method.
                                            entry.edit();
                                            ThreatEntry.addType((ThreatEntry) entry.message, optString);
                                        }
                                        // OR-accumulated: once any resource has at least one
                                        // match, hasMatches stays true for later keys; an empty
                                        // matches array adds nothing.
                                        state.hasMatches |= length > 0;
                                    }
                                }
                            }
                        }
                    }
                    // When anything matched, the report type is set to 10 before the entries are
                    // copied in.
                    if (state.hasMatches) {
                        Object lock;
                        lock = state.lock;
                        synchronized (lock) {
                            MessageBuilder reportBuilder = state.reportBuilder;
                            reportBuilder.edit();
                            ReportBuilder.setType((ReportBuilder) reportBuilder.message, 10);
                        }
                    }
                    boolean hasMatches = state.hasMatches;
                    // Sends when something matched and reportOnMatch is set, when forceReport and
                    // reportOnForce are both set, or when nothing matched and reportOnClear is
                    // set. Example: hasMatches false, forceReport false, reportOnClear false gives
                    // EmptyResult with no network call.
                    if ((hasMatches && state.policy.reportOnMatch) || ((state.forceReport && state.policy.reportOnForce) || (!hasMatches && state.policy.reportOnClear))) {
                        Object lock;
                        lock = state.lock;
                        synchronized (lock) {
                            // Every known resource entry is built and appended, including entries
                            // that had no matches.
                            Iterator it = state.resources.values().iterator();
                            while (it.hasNext()) {
                                MessageBuilder resourceEntry = (MessageBuilder) it.next();
                                MessageBuilder reportBuilder2 = state.reportBuilder;
                                ThreatEntry build = (ThreatEntry) resourceEntry.build();

                                reportBuilder2.edit();
                                ReportBuilder.addEntry((ReportBuilder) reportBuilder2.message, build);
                            }
                            MessageBuilder reportBuilder3 = state.reportBuilder;
                            ArrayList arrayList = state.urls;

                            reportBuilder3.edit();
                            ReportBuilder.setUrls((ReportBuilder) reportBuilder3.message, arrayList);
                            MessageBuilder reportBuilder4 = state.reportBuilder;
                            ArrayList arrayList2 = state.clickUrls;

                            reportBuilder4.edit();
                            ReportBuilder.setClickUrls((ReportBuilder) reportBuilder4.message, arrayList2);
                            // With the DEBUG flag on, a readable summary of the url, click url and
                            // each resource's threat type and url is logged before sending.
                            if (((Boolean) Flags.DEBUG.get()).booleanValue()) {
                                StringBuilder append = new StringBuilder("Sending SB report\n  url: " + ((ReportBuilder) state.reportBuilder.message).getUrl() + "\n  clickUrl: " + ((ReportBuilder) state.reportBuilder.message).getClickUrl() + "\n  resources: \n");
                                for (ThreatEntry threatEntry : Collections.unmodifiableList(((ReportBuilder) state.reportBuilder.message).getResources())) {
                                    append.append("    [").append(threatEntry.getThreatType()).append("] ").append(threatEntry.getUrl());
                                }
                                EventType.log(append.toString());
                            }
                            // The finished report is turned into bytes and posted to the policy
                            // endpoint through UrlFetcher.fetch.
                            byte[] byteArray = ((ReportBuilder) state.reportBuilder.build()).toByteArray();
                            String str2 = state.policy.endpoint;
                            Context context = state.context;

                            new UrlFetcher(context);
                            ValueFuture fetched = UrlFetcher.fetch(1, str2, null, byteArray);
                            if (((Boolean) Flags.DEBUG.get()).booleanValue()) {
                                fetched.delegate.addListener(DelayedTask.INSTANCE, ExecutorsHolder.DEFAULT);
                            }
                            // The caller receives the fetch result after Schedulers.BACKGROUND
                            // transforms it on ExecutorsHolder.ASYNC.
                            listenableFuture = Futures.transform(fetched, Schedulers.BACKGROUND, ExecutorsHolder.ASYNC);
                        }
                    } else {
                        listenableFuture = EmptyResult.INSTANCE;
                    }
                } catch (JSONException e) {
                    if (((Boolean) Flags.DEBUG.get()).booleanValue()) {
                        DebugLog.log(3);
                    }
                    listenableFuture = Futures.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
                }
                return listenableFuture;
            }
            // Kind 3 records the Throwable argument on the ErrorReporter and returns
            // EmptyResult.INSTANCE as the future.
            case 3:
                ((ErrorReporter) this.source).setError((Throwable) arg1);
                return EmptyResult.INSTANCE;
            case 4: {
                // Kind 4 runs SignalsFunction mode 0 over the response on the primary executor and
                // schedules that under GMS_SIGNALS through the extra TaskScheduler. It attaches a
                // kind 12 dispatcher over the secondary HostState, then maps the session result
                // with SignalsFunction mode 1 on the same executor.
                MultiHolder multiHolder = (MultiHolder) this.source;
                AdLoadParcel response = (AdLoadParcel) arg1;
                EmptyResult empty = EmptyResult.INSTANCE;
                SignalsFunction signalsFunction = new SignalsFunction(response, 0);
                Dispatcher2 executor = (Dispatcher2) multiHolder.primary;
                ListenableFuture transform = Futures.transform(empty, signalsFunction, executor);
                AdHelper apply = ((TaskScheduler) multiHolder.extra).run(transform, RequestParams.GMS_SIGNALS);
                HostState hostState = (HostState) multiHolder.secondary;
                return Futures.transform(apply.withSchedule(new AsyncDispatcher(hostState, 12)).buildSession(), new SignalsFunction(response, 1), executor);
            }
            case 5: {
                // Kind 5 builds a loader for AFMA_getAdDictionary from the helper's context, state
                // and callback. It then feeds the given JSON into that loader asynchronously on
                // the executor in helper.config.
                AdHelper helper = (AdHelper) this.source;
                JSONObject json = (JSONObject) arg1;
                DictionaryLoader loader = AppComponents.INSTANCE.writer.create((Context) helper.context, (AdConfig) helper.state, (AdRequestInfo) helper.callback).load("AFMA_getAdDictionary", ConstantsKeys.REQUEST, JsonConverters.RESPONSE);
                return Futures.transformAsync(FluentFuture.from(Futures.immediateFuture(json)), loader, (Dispatcher2) helper.config);
            }
            case 6:
                // Kind 6 delegates straight to the AdLoadHandler with the parcel.
                return ((AdLoadHandler) this.source).handle((AdLoadParcel) arg1);
            case 7: {
                // Kind 7 is a presence check. A null argument fails with ParseFailureException;
                // otherwise the stored pending future is returned unchanged and the argument is
                // discarded.
                PendingFuture pending = (PendingResult) this.source;
                if (arg1 == null) {
                    return Futures.immediateFailedFuture(new ParseFailureException("Retrieve required value in native ad response failed.", 1));
                }
                return pending;
            }
            case 8: {
                // Kind 8 creates a service handle, tracks it on the loader and installs a page
                // listener that resolves the CancellableTask. It then loads the URL held in the
                // LOAD_URL flag. The listener is set before loadUrl so that page events from this
                // load reach the task.
                WebViewLoader webViewLoader = (WebViewLoader) this.source;
                ServiceHandle serviceHandle = webViewLoader.factory.create(ClientOptions.instance(), null, null);
                CancellableTask promise = new CancellableTask(serviceHandle);
                webViewLoader.track(serviceHandle);
                WebViewClientHolder client = serviceHandle.webView;
                client.client.pageListener = new CallbackDispatcher(promise, 12);
                ConfigKey configKey = ConfigKeys.LOAD_URL;
                client.loadUrl((String) AppRegistry.flags.values.get(configKey));
                return promise;
            }
            case 9: {
                // Kind 9, like kinds 11 and 14, parses a reader into a HostState and pairs it with
                // an ExecutorWrapper in mode 14 inside an already completed ReportPacket future.
                // The three kinds differ only in where the dispatcher and the input come from.
                NetworkMonitor networkMonitor = (NetworkMonitor) this.source;
                InputStream inputStream = (InputStream) arg1;

                ServiceDispatcher dispatcher = networkMonitor.dispatcher;
                ExecutorWrapper executorWrapper = new ExecutorWrapper(dispatcher, 14);

                // Parsing happens synchronously on the thread calling apply, before the future is
                // returned.
                HostState hostState2 = HostState.from(new InputStreamReader(inputStream));

                ReportPacket reportPacket = new ReportPacket(executorWrapper, hostState2);

                return Futures.immediateFuture(reportPacket);
            }
            case 10:
                // Kind 10 hands the JSON object to the DictionaryLoader.
                return ((DictionaryLoader) this.source).load((JSONObject) arg1);
            case 11: {
                JsonProcessor jsonProcessor = (JsonProcessor) this.source;

                JSONObject jSONObject = (JSONObject) arg1;

                ExecutorWrapper executorWrapper2 = new ExecutorWrapper((ServiceDispatcher) jsonProcessor.dispatcher, 14);
                String reportJson = jSONObject.toString();
                // The JSON is serialized back to text so it can go through the same reader-based
                // HostState parser as the stream kinds.
                HostState hostState3 = HostState.from(new StringReader(reportJson));

                ReportPacket reportPacket2 = new ReportPacket(executorWrapper2, hostState3);

                return Futures.immediateFuture(reportPacket2);
            }
            case 12: {
                // Kind 12: if the helper check on config.url returns true, the signal step is
                // replaced by a LocalForceException. Otherwise a CallbackHolder task in mode 7
                // runs on hostState.second, with ExecutionException handled by HANDLER_EXECUTION.
                // Either way a LocalForceException is then handled by HANDLER_LOCAL, and the
                // outcome passes through HANDLER_DEFAULT, all on hostState.first.
                HostState hostState = (HostState) this.source;
                PrefetchConfig config = (PrefetchConfig) arg1;
                Dispatcher2 serializerExecutor = (Dispatcher2) hostState.first;
                String url = config.url;
                com.google.android.gms.ads.internal.util.UWjVrxvBq helper = AppComponents.INSTANCE.helper;
                boolean forceLocal = com.google.android.gms.ads.internal.util.UWjVrxvBq.Bm(url);

                ListenableFuture signalFuture;
                if (forceLocal) {
                    signalFuture = Futures.immediateFailedFuture(new LocalForceException("Ads signal service force local", 1));
                } else {
                    CallbackHolder lift = new CallbackHolder(hostState, 7, config);
                    signalFuture = Futures.catching(Futures.submit(lift, (Dispatcher2) hostState.second), ExecutionException.class, ExceptionHandlers.HANDLER_EXECUTION, serializerExecutor);
                }

                // The LocalForceException catch wraps the whole earlier chain, so both the forced
                // failure and any LocalForceException raised by HANDLER_EXECUTION reach
                // HANDLER_LOCAL.
                return Futures.transformAsync(
                        Futures.catching(FluentFuture.from(signalFuture), LocalForceException.class, ExceptionHandlers.HANDLER_LOCAL, serializerExecutor),
                        ExceptionHandlers.HANDLER_DEFAULT, serializerExecutor);
            }
            case 13: {
                // Kind 13 follows the same shape as kind 12 for the proxy path. ProxyTask in mode
                // 6 runs on componentRegistry.entries, and ExecutionException goes to
                // HANDLER_PROXY. A LocalForceException is recovered by ForceLocalCallback on the
                // store executor.
                ComponentRegistry componentRegistry = (ComponentRegistry) this.source;
                ProxyConfig proxyConfig = (ProxyConfig) arg1;

                Dispatcher2 backgroundExecutor = (Dispatcher2) componentRegistry.store;
                String proxyUrl = proxyConfig.url;
                com.google.android.gms.ads.internal.util.UWjVrxvBq proxyHelper = AppComponents.INSTANCE.helper;
                ListenableFuture pending2;

                if (com.google.android.gms.ads.internal.util.UWjVrxvBq.Bm(proxyUrl)) {
                    pending2 = Futures.immediateFailedFuture(new LocalForceException("Ads service proxy force local", 1));
                } else {
                    ProxyTask proxyTask = new ProxyTask(componentRegistry, 6, proxyConfig);
                    pending2 = Futures.catching(Futures.submit(proxyTask, (Dispatcher2) componentRegistry.entries), ExecutionException.class, ExceptionHandlers.HANDLER_PROXY, backgroundExecutor);
                }

                Class<LocalForceException> localForceClass2 = LocalForceException.class;
                // Read now, on the thread running apply, because Binder.getCallingUid reports the
                // caller of the transaction being handled on the current thread; the callback may
                // run later on backgroundExecutor.
                int callingUid = Binder.getCallingUid();
                return Futures.catching(pending2, localForceClass2, new ForceLocalCallback(componentRegistry, proxyConfig, callingUid), backgroundExecutor);
            }
            case 14: {
                // Kind 14 matches kind 9, but takes its dispatcher from a ChannelHolder.
                ChannelHolder channelHolder = (ChannelHolder) this.source;
                InputStream inputStream2 = (InputStream) arg1;

                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) channelHolder.dispatcher;

                ExecutorWrapper executorWrapper3 = new ExecutorWrapper(serviceDispatcher, 14);

                HostState hostState4 = HostState.from(new InputStreamReader(inputStream2));

                ReportPacket reportPacket3 = new ReportPacket(executorWrapper3, hostState4);

                return Futures.immediateFuture(reportPacket3);
            }
            case 15: {
                // Kind 15 assembles the same signal pipeline as kind 17, but from an ad load
                // request. It uses retry policy 2 and a supplier of the normalized ms extra, and
                // it passes the decoded Bundle to loadAll.
                ComponentRegistry componentRegistry2 = (ComponentRegistry) this.source;
                Bundle bundle = (Bundle) arg1;
                AppComponent2 appComponent2 = (AppComponent2) componentRegistry2.store;
                Context context2 = (Context) appComponent2.serviceConfig.first;
                NullChecks.checkNotNull(context2);
                Dispatcher2 executor = ExecutorsHolder.DEFAULT;
                NullChecks.checkNotNull(executor);
                MediaParser parser = (MediaParser) componentRegistry2.entries;
                AdLoadParcel adLoadParcel = (AdLoadParcel) parser.value;
                NullChecks.checkNotNull(adLoadParcel.adUnitId);
                // Only the converter uses the SIGNALS_TIMEOUT flag as its timeout. The retry,
                // client and handler sources pass 0.
                RetryPolicy2 retryPolicy = new RetryPolicy2(2);
                Provider executorProvider = appComponent2.executorProvider;
                ScheduledExecutorService service = (ScheduledExecutorService) executorProvider.get();
                TimeoutSource retrySource = new TimeoutSource(retryPolicy, 0L, service);
                ScheduledExecutorService service1 = (ScheduledExecutorService) executorProvider.get();
                Context serviceContext = (Context) appComponent2.serviceConfig.first;
                NullChecks.checkNotNull(serviceContext);
                TaskHandler converter = new TaskHandler(service1, 3);
                ScheduledExecutorService service2 = (ScheduledExecutorService) executorProvider.get();
                ConfigKey timeoutKey = ConfigKeys.SIGNALS_TIMEOUT;
                // Unboxing throws NullPointerException if the flag holds no value.
                long timeout = (Long) AppRegistry.flags.values.get(timeoutKey);
                TimeoutSource converterSource = new TimeoutSource(converter, timeout, service2);
                SignalsSourceFactory sourceFactory = new SignalsSourceFactory(29);
                NullChecks.checkNotNull(serviceContext);
                ScheduledExecutorService service3 = (ScheduledExecutorService) executorProvider.get();
                int position = parser.position;
                boolean nonPersonalized = adLoadParcel.isNonPersonalized;
                boolean testAd = adLoadParcel.isTestAd;
                ClientFactory clientFactory = new ClientFactory(sourceFactory, serviceContext, service3, executor, position, nonPersonalized, testAd);
                ScheduledExecutorService service4 = (ScheduledExecutorService) executorProvider.get();
                TimeoutSource clientSource = new TimeoutSource(clientFactory, 0L, service4);
                TaskHandler handler6 = new TaskHandler(executor, 6);
                ScheduledExecutorService service5 = (ScheduledExecutorService) executorProvider.get();
                TimeoutSource handlerSource = new TimeoutSource(handler6, 0L, service5);
                NullChecks.checkNotNull(serviceContext);
                String adUnitId = adLoadParcel.adUnitId;
                NullChecks.checkNotNull(adUnitId);
                TaskHandler handler4 = new TaskHandler(executor, 4);
                NullChecks.checkNotNull(serviceContext);
                TaskHandler handler5 = new TaskHandler(executor, 5);
                NullChecks.checkNotNull(executor);
                List adInfos = ((AdLoadParcel) parser.value).adInfos;
                NullChecks.checkNotNull(adInfos);
                TaskSupplier adInfoSupplier = new TaskSupplier(executor, 9, adInfos);
                Dispatcher2 executor1 = ExecutorsHolder.DEFAULT;
                NullChecks.checkNotNull(executor1);
                AdLoadParcel currentParcel = (AdLoadParcel) ((MediaParser) componentRegistry2.entries).value;
                String ms = EventType.normalize(currentParcel.extras.getString("ms"));
                PackageInfo packageInfo = currentParcel.packageInfo;
                TaskSupplier msSupplier = new TaskSupplier(executor1, 8, ms);
                NullChecks.checkNotNull(serviceContext);
                Provider packageProvider = appComponent2.mainThreadProvider;
                PackageProvider provider = (PackageProvider) packageProvider.get();
                ScheduledExecutorService service6 = (ScheduledExecutorService) executorProvider.get();
                NullChecks.checkNotNull(adUnitId);
                Dispatcher dispatcher = new Dispatcher(provider, service6, executor, 4);
                ServerInfo imageSource = (ServerInfo) appComponent2.imageProvider.get();
                NullChecks.checkNotNull(adUnitId);
                PackageProvider provider1 = (PackageProvider) packageProvider.get();
                ScheduledExecutorService service7 = (ScheduledExecutorService) executorProvider.get();
                // Door2.of takes five sources, then the rest as an array. Kind 17 uses the same
                // order, with the ad unit id supplier in place of the ms supplier.
                Door2 request2 = Door2.of(retrySource, converterSource, clientSource, handlerSource, handler4,
                        new ServerInfo[]{handler5, adInfoSupplier, msSupplier, dispatcher, imageSource, new Dispatcher(provider1, service7, executor)});
                SessionLookup lookup = (SessionLookup) ((LazyProvider) componentRegistry2.lookup).get();
                SessionStore sessionStore = (SessionStore) appComponent2.sessionStoreProvider.get();
                // The Bundle argument is decoded by ProtoParser before it becomes the loadAll
                // input.
                return new AdManager(context2, executor, request2, lookup, sessionStore).loadAll(ProtoParser.PARSER.decoder.decode(bundle));
            }
            case 16:
                // Kind 16 reuses an existing AdManager, decoding the Bundle the same way as kind
                // 15.
                return ((AdManager) this.source).loadAll(ProtoParser.PARSER.decoder.decode((Bundle) arg1));
            case 17: {
                // Kind 17 is the prefetch variant. The Void argument carries nothing, retry policy
                // 1 is used, values come from PrefetchConfig, and loadAll receives an empty
                // JSONObject.
                PrefetchComponents evalContext = (PrefetchComponents) this.source;
                Void ignored = (Void) arg1;
                AppComponent2 evalComponents = (AppComponent2) evalContext.components;
                HostState serviceConfig = evalComponents.serviceConfig;
                Context evalContext2 = (Context) serviceConfig.first;
                NullChecks.checkNotNull(evalContext2);
                Dispatcher2 executor = ExecutorsHolder.DEFAULT;
                NullChecks.checkNotNull(executor);
                MediaParser parser = (MediaParser) evalContext.request;
                NullChecks.checkNotNull(((PrefetchConfig) parser.value).url);
                RetryPolicy2 retryPolicy = new RetryPolicy2(1);
                Provider executorProvider = evalComponents.executorProvider;
                ScheduledExecutorService service = (ScheduledExecutorService) executorProvider.get();
                TimeoutSource retrySource = new TimeoutSource(retryPolicy, 0L, service);
                ScheduledExecutorService service1 = (ScheduledExecutorService) executorProvider.get();
                Context serviceContext = (Context) serviceConfig.first;
                NullChecks.checkNotNull(serviceContext);
                TaskHandler converter = new TaskHandler(service1, 3);
                ScheduledExecutorService service2 = (ScheduledExecutorService) executorProvider.get();
                ConfigKey timeoutKey = ConfigKeys.SIGNALS_TIMEOUT;
                long timeout = (Long) AppRegistry.flags.values.get(timeoutKey);
                TimeoutSource converterSource = new TimeoutSource(converter, timeout, service2);
                SignalsSourceFactory sourceFactory = new SignalsSourceFactory(29);
                NullChecks.checkNotNull(serviceContext);
                ScheduledExecutorService service3 = (ScheduledExecutorService) executorProvider.get();
                int position = parser.position;
                PrefetchConfig config = (PrefetchConfig) parser.value;
                boolean nonPersonalized = config.nonPersonalized;
                boolean testAd = config.testAd;
                ClientFactory clientFactory = new ClientFactory(sourceFactory, serviceContext, service3, executor, position, nonPersonalized, testAd);
                ScheduledExecutorService service4 = (ScheduledExecutorService) executorProvider.get();
                TimeoutSource clientSource = new TimeoutSource(clientFactory, 0L, service4);
                TaskHandler handler6 = new TaskHandler(executor, 6);
                ScheduledExecutorService service5 = (ScheduledExecutorService) executorProvider.get();
                TimeoutSource handlerSource = new TimeoutSource(handler6, 0L, service5);
                NullChecks.checkNotNull(serviceContext);
                NullChecks.checkNotNull(config.url);
                TaskHandler handler4 = new TaskHandler(executor, 4);
                NullChecks.checkNotNull(serviceContext);
                TaskHandler handler5 = new TaskHandler(executor, 5);
                List adInfos = config.adInfos;
                NullChecks.checkNotNull(adInfos);
                TaskSupplier adInfoSupplier = new TaskSupplier(executor, 9, adInfos);
                String adUnitId = config.adUnitId;
                NullChecks.checkNotNull(adUnitId);
                TaskSupplier adUnitSupplier = new TaskSupplier(executor, 8, adUnitId);
                NullChecks.checkNotNull(serviceContext);
                Provider packageProvider = evalComponents.mainThreadProvider;
                PackageProvider provider = (PackageProvider) packageProvider.get();
                ScheduledExecutorService service6 = (ScheduledExecutorService) executorProvider.get();
                NullChecks.checkNotNull(config.url);
                Dispatcher dispatcher = new Dispatcher(provider, service6, executor, 4);
                ServerInfo imageSource = (ServerInfo) evalComponents.imageProvider.get();
                NullChecks.checkNotNull(config.url);
                PackageProvider provider1 = (PackageProvider) packageProvider.get();
                ScheduledExecutorService service7 = (ScheduledExecutorService) executorProvider.get();
                Door2 evalRequest2 = Door2.of(retrySource, converterSource, clientSource, handlerSource, handler4,
                        new ServerInfo[]{handler5, adInfoSupplier, adUnitSupplier, dispatcher, imageSource, new Dispatcher(provider1, service7, executor)});
                SessionLookup lookup = (SessionLookup) ((LazyProvider) evalContext.lookup).get();
                SessionStore sessionStore = (SessionStore) evalComponents.sessionStoreProvider.get();
                return new AdManager(evalContext2, executor, evalRequest2, lookup, sessionStore).loadAll(new JSONObject());
            }
            case 18: {
                // Kind 18 turns a failure into a completed value: it returns a TaskResult in mode
                // 4 built only from the supplier's payload, whatever throwable arrives.
                TaskSupplier taskSupplier = (TaskSupplier) this.source;
                Throwable cause = (Throwable) arg1;
                String payload = (String) taskSupplier.payload;
                return Futures.immediateFuture(new TaskResult(payload, 4));
            }
            case 19: {
                // Kind 19 requires both an entry and a context on the prefetch result; a null
                // result or a missing part throws PrefetchException. When both are present, it
                // stores a one-item ItemList holding a default prefetch item in the entry's
                // factory store, then prepares the request on the context's queue.
                AdHelper client2 = (AdHelper) this.source;
                PrefetchResult prefetchResult = (PrefetchResult) arg1;
                if (prefetchResult != null) {
                    PrefetchEntry prefetchEntry = prefetchResult.entry;
                    if (!(prefetchEntry == null || prefetchResult.context == null)) {
                        SafeBrowsingContext prefetchContext = prefetchResult.context;
                        ItemListBuilder itemListBuilder = ItemList.newBuilder();
                        MessageBuilder prefetchItemHolder = PrefetchBuilder.createBuilder();
                        prefetchItemHolder.edit();
                        PrefetchBuilder.setDefaults((PrefetchBuilder) prefetchItemHolder.message);
                        PrefetchItem prefetchItem = PrefetchItem.create();
                        prefetchItemHolder.edit();
                        PrefetchBuilder.setItem((PrefetchBuilder) prefetchItemHolder.message, prefetchItem);
                        itemListBuilder.edit();
                        ItemList.addItem((ItemList) itemListBuilder.message, (PrefetchBuilder) prefetchItemHolder.build());
                        ItemList itemList = (ItemList) itemListBuilder.build();
                        prefetchEntry.factory.get().store.put(itemList);
                        return client2.prepareRequest(prefetchEntry, prefetchContext.requestQueue);
                    }
                }
                throw new PrefetchException("Empty prefetch", 1);
            }
            case 20:
                // Kind 20 never returns normally.
                return failAndRethrow(arg1);
            default:
                // Any other kind, such as 21 or a negative value, treats source as a SignalsSource
                // and wraps its synchronous result in a completed future; anything that apply
                // throws escapes directly.
                return Futures.immediateFuture(((SignalsSource) this.source).apply(arg1));
        }
    }

    /**
     * Always yields kind 20; only the builder is kept.
     */
    public AsyncDispatcher(ConnectionSpecBuilder builder, ExecutorWrapper executorWrapper) {
        this.kind = 20;
        this.source = builder;
    }

    /**
     * General constructor. Nothing checks that i matches the type of obj, so a wrong pair only
     * fails when apply casts.
     */
    public AsyncDispatcher(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
