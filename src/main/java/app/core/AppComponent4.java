/*
 * Builds the whole dependency graph for one ad view inside the constructor. Providers from the
 * parent AppComponent2 are joined with the passed view, web view, context and string holder
 * through small factory classes, many of which take an int selector as their last argument. Many
 * intermediate providers are wrapped in DoubleCheck.provider, so every consumer of that local
 * shares one lazily created value. Locals feed sets (ListBundle), keyed maps (MapSource) and
 * bundles, and a large part of them meets in eventBusProvider. The four interface methods read the
 * view's settings, the context's platform, and the memoized eventBusProvider and configProvider.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.DaggerCollections;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class AppComponent4 implements AdViewComponent {
   public final AppComponent4 self = this;
   public final AppComponent2 appComponent;
   public final OverlayIcon view;
   public final ComponentContext context;
   public final InstanceHolder dependencyCache;
   public final ProviderWrapper rendererFactory;
   public final Provider configProvider;
   public final Provider signalsProvider;
   public final ProviderWrapper sessionProvider;
   public final Provider clockProvider;
   public final Provider adRequestProvider;
   public final Provider rendererProvider;
   public final Provider networkProvider;
   public final Provider dispatcherProvider;
   public final Provider threadPolicyProvider;
   public final Provider adStorageProvider;
   public final Provider schedulerProvider;
   public final Provider eventBusProvider;
   public final Wrap2 consentProvider;
   public final Provider23 logSinkProvider;
   public final ProviderFactory2 connectionProvider;
   public final Wrap2 settingsProvider;
   public final ContextFactory lifecycleProvider;
   public final Wrap2 clientProvider;
   public final Provider22 cacheProvider;
   public final ProviderFactory2 pingProvider;
   public final Provider timerProvider;
   public final Wrap2 permissionProvider;
   public final ContextFactory resourceProvider;
   public final ContextFactory payloadProvider;
   public final ProviderFactory2 tokenProvider;
   public final Provider flagProvider;
   public final Wrap2 localeProvider;
   public final ContextFactory fileProvider;
   public final Provider23 queueProvider;
   public final ContextFactory tracerProvider;
   public final Provider handlerProvider;
   public final Provider sessionStoreProvider;
   public final Provider trackerProvider;
   public final Wrap2 urlProvider;
   public final ContextFactory headerProvider;
   public final Provider23 retryProvider;
   public final Provider factoryProvider;
   public final Provider validatorProvider;
   public final ContextFactory encoderProvider;
   public final Provider23 formatterProvider;
   public final ContextFactory parserProvider;
   public final Provider mapperProvider;
   public final Provider23 executorProvider;
   public final Provider23 callbackProvider;
   // The bindings ServiceComponent reads that this copy of the graph does not build, so they stay
   // null.
   public Provider authProvider;
   public Provider auxiliaryEntries;
   public Provider channelConfigFactory;
   public Provider coordinatorEntries;
   public Provider navigatorEntries;
   public Provider networkEntries;
   public Provider objectEntries;
   public Provider pageEntries;
   public Provider repositoryEntries;
   public Provider repositoryEntry;
   public Provider repositoryExtras;
   public Provider repositoryFallback;
   public Provider sessionBindings;
   public Provider sessionDefaults;
   public Provider settingsEntries;
   public Provider syncEntries;
   public Provider syncEntry;
   public Provider syncExtras;
   public Provider syncFallback;
   public Provider userDefaults;
   public Provider userEntries;
   public Provider userEntry;
   public Provider userExtras;
   public Provider userFallback;
   public Provider userOverrides;
   public Provider userProvider;
   public ComponentBindings bindings;

   /**
    * The constructor never calls get() on any provider, so no binding is resolved during
    * construction; DoubleCheck.provider runs its delegate on the first get() and caches the
    * result. Each local and final field must exist before the factory that takes it, and the
    * compiler rejects reading a final field such as this.adRequestProvider before it is assigned.
    */
   public AppComponent4(AppComponent2 appComponent, ComponentContext context, OverlayIcon view, AdWebView webView, StringHolder stringHolder) {
      this.appComponent = appComponent;
      this.view = view;
      this.context = context;
      // Most bindings receive the view through this holder, aliased below as cache. The two
      // ProviderWrapper fields share this holder and differ only in selector: 1 for
      // rendererFactory and 0 for sessionProvider.
      this.dependencyCache = InstanceHolder.of(view);
      this.rendererFactory = new ProviderWrapper(this.dependencyCache, 1);
      Provider timeProvider = appComponent.timeProvider;
      // signalsService() casts this provider's value to SignalsService, so the selector-28
      // ModuleFactory over the parent's timeProvider must produce that type, or the call throws
      // ClassCastException.
      this.configProvider = DoubleCheck.provider(new ModuleFactory(timeProvider, 28));
      this.signalsProvider = DoubleCheck.provider(StatelessFactory.SIGNALS_STORE_FACTORY);
      Provider sessionSource = appComponent.sessionProvider;
      InstanceHolder cache = this.dependencyCache;
      MainThreadModule mainThread = appComponent.mainThreadHolder;
      ProviderCombiner combiner = new ProviderCombiner(sessionSource, mainThread, cache, this.signalsProvider, this.rendererFactory, 2);
      Provider signals = this.signalsProvider;
      // This is the single memoized instance of the selector-2 ProviderCombiner. requestFactory,
      // aggregated, sessionCombiner and loaderChain all receive this same wrapper and so share its
      // one cached value.
      Provider combinedProvider = DoubleCheck.provider(combiner);
      InstanceHolder lifecycleOwner = appComponent.lifecycleOwner;
      CoreModule coreModule = appComponent.coreModule;
      StorageModule storageModule = appComponent.storageModule;
      Provider config = this.configProvider;
      // Not memoized; its only consumer is the SessionFactory behind eventBusProvider.
      RequestFactory2 requestFactory = new RequestFactory2(lifecycleOwner, coreModule, storageModule, cache, this.rendererFactory, config, combinedProvider);
      ProviderWrapper renderers = this.rendererFactory;
      ApplicationProvider applicationProvider = new ApplicationProvider(coreModule);
      this.sessionProvider = new ProviderWrapper(cache, 0);
      this.clockProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_UTILS);
      // There are two clock-named providers. clock is this component's memoized DEFERRED_UTILS
      // binding, while clockSource, taken from the parent's clockProvider further down, is a
      // different provider. Keep them apart when rewiring.
      Provider clock = this.clockProvider;
      // Memoized and reused by keyedCombiner, webViewProvider and firstPartyChain.
      Provider moduleProvider = DoubleCheck.provider(new ProviderCombiner(coreModule, applicationProvider, storageModule, this.sessionProvider, clock, 1));
      Provider signalsSource = DoubleCheck.provider(StatelessFactory.SIGNALS_FACTORY);
      Provider rendererSource = DoubleCheck.provider(StatelessFactory.VIEW_FINDER);
      int mapCapacity = MapSource.SIZE_HINT;
      // LinkedHashMap keeps insertion order, and the expected size of 2 matches the two puts.
      // Putting an existing RecordKey again replaces its provider but keeps the original position.
      LinkedHashMap keyedSources = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
      keyedSources.put(RecordKey.SIGNALS, signalsSource);
      keyedSources.put(RecordKey.RENDERER, rendererSource);
      MapSource keyedMap = new MapSource(keyedSources);
      Combine2 keyedCombiner = new Combine2(moduleProvider, keyedMap, 11);
      // This memoized keyed binding ends up in signalSet as a collection provider, not as an
      // element.
      Provider keyedProvider = DoubleCheck.provider(new ProviderDecorator(keyedCombiner, 12));
      int listCapacity = ListBundle.SIZE_HINT;
      List firstElements = new ArrayList<>(2);
      // Collections.EMPTY_LIST is immutable and shared, so add on it throws
      // UnsupportedOperationException. To give this set, or any other set built on EMPTY_LIST
      // below, a collection provider, replace it with a new ArrayList first.
      List firstCollections = Collections.EMPTY_LIST;
      firstElements.add(StatelessFactory.CHECKS_SET_ELEMENT);
      firstElements.add(StatelessFactory.SPECIAL_VIEW_FINDER);
      ListBundle firstSet = new ListBundle(firstElements, firstCollections);
      Provider clockSource = appComponent.clockProvider;
      // Takes clockSource, the parent's provider, not the local clock.
      Provider aggregated = DoubleCheck.provider(new AggregatingProvider(combinedProvider, firstSet, clockSource));
      List handlerElements = new ArrayList<>(1);
      List handlerCollections = Collections.EMPTY_LIST;
      handlerElements.add(StatelessFactory.BROKEN_EXCEPTION_HANDLER);
      ListBundle handlerSet = new ListBundle(handlerElements, handlerCollections);
      Provider clockWrapper = DoubleCheck.provider(new Wrap2(clock, 26));
      Provider handlerSetProvider = DoubleCheck.provider(new ComponentFactory(handlerSet, clockWrapper, 8));
      Provider signalSetProvider = DoubleCheck.provider(new Combine4(aggregated, handlerSetProvider, 28));
      Provider backoff = appComponent.backoffProvider;
      // Memoized once. Nine Wrap2 wrappers are built on this provider in the constructor, with
      // selectors 13 to 21 each used exactly once, so all of them receive this one memoized
      // provider.
      Provider backoffProvider = DoubleCheck.provider(new ComponentFactory(backoff, lifecycleOwner, 0));
      Wrap2 backoffWrapper = new Wrap2(backoffProvider, 21);
      Provider hashProvider = DoubleCheck.provider(StatelessFactory.HASH_UTIL2);
      ModuleFactory coreFactory = new ModuleFactory(coreModule, 2);
      Provider logSource = appComponent.logProvider;
      PairProvider logPair = new PairProvider(coreFactory, logSource);
      Provider workerHolder = appComponent.workerHolder;
      Combine2 workerCombiner = new Combine2(logPair, workerHolder, 20);
      Combine2 hashCombiner = new Combine2(hashProvider, workerCombiner, 21);
      // Chain: logPair goes into workerCombiner (20), which is joined with hashProvider in
      // hashCombiner (21), then decorated with selector 15 and memoized.
      Provider hashedProvider = DoubleCheck.provider(new ProviderDecorator(hashCombiner, 15));
      List signalElements = new ArrayList<>(2);
      List signalCollections = new ArrayList<>(2);
      signalCollections.add(keyedProvider);
      signalElements.add(signalSetProvider);
      signalCollections.add(backoffWrapper);
      signalElements.add(hashedProvider);
      // ListBundle keeps elements and collections as separate lists, whatever order the adds above
      // interleave them in. Here elements are [signalSetProvider, hashedProvider] and collections
      // are [keyedProvider, backoffWrapper].
      ListBundle signalSet = new ListBundle(signalElements, signalCollections);
      SetWrapperFactory signalSetFactory = new SetWrapperFactory(signalSet, 21);
      Provider executor = appComponent.executorProvider;
      // Memoized, with nine consumers sharing its one value: executedAdRequest, bundle, the three
      // RendererBindings, networkRequestFactory, executorSignals, networkMulti and the
      // SessionFactory.
      Provider executedSignals = DoubleCheck.provider(new Combine2(executor, signalSetFactory, 25));
      Provider retryHolder = appComponent.retryHolder;
      ProviderFactory2 npaSetting = new ProviderFactory2(retryHolder, 13);
      Provider analytics = appComponent.analyticsProvider;
      ProviderFactory2 inspectorServerDataSetting = new ProviderFactory2(analytics, 10);
      // Of the nine settings providers in the two maps, only urlOptOutSetting is memoized; the
      // other eight are passed in as bare factories.
      LinkedHashMap firstSettings = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
      firstSettings.put("setAppMeasurementNPA", npaSetting);
      firstSettings.put("setInspectorServerData", inspectorServerDataSetting);
      MapSource firstSettingsMap = new MapSource(firstSettings);
      // Assigned here because cookieSetting on the next line reads it. rendererProvider below is
      // the same Provider3 class over the view with selector 0.
      this.adRequestProvider = DoubleCheck.provider(new Provider3(view, coreModule, 1));
      ProviderFactory2 cookieSetting = new ProviderFactory2(this.adRequestProvider, 14);
      Provider batch = appComponent.batchProvider;
      ProviderFactory2 renderInBrowserSetting = new ProviderFactory2(batch, 12);
      Provider urlOptOutSetting = DoubleCheck.provider(new ProviderFactory2(workerHolder, 7));
      Provider adRequest = this.adRequestProvider;
      ProviderFactory2 verticalOptOutSetting = new ProviderFactory2(workerHolder, 8);
      ProviderFactory2 consentConfigSetting = new ProviderFactory2(coreModule, 11);
      ProviderFactory2 inspectorGestureSetting = new ProviderFactory2(analytics, 9);
      ProviderFactory2 testModeSetting = new ProviderFactory2(analytics, 15);
      LinkedHashMap secondSettings = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
      secondSettings.put("setCookie", cookieSetting);
      secondSettings.put("setRenderInBrowser", renderInBrowserSetting);
      secondSettings.put("contentUrlOptedOutSetting", urlOptOutSetting);
      secondSettings.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
      secondSettings.put("setAppMeasurementConsentConfig", consentConfigSetting);
      secondSettings.put("setInspectorGesture", inspectorGestureSetting);
      secondSettings.put("setTestMode", testModeSetting);
      MapSource secondSettingsMap = new MapSource(secondSettings);
      // The two maps are passed unmerged, and settingsSupplier goes only to the SessionFactory.
      CombinedMapSupplier settingsSupplier = new CombinedMapSupplier(firstSettingsMap, secondSettingsMap);
      Provider validator = appComponent.validatorProvider;
      Provider contextSource = appComponent.contextProvider;
      Provider adRequestSource = appComponent.adRequestProvider;
      Provider componentRenderer = appComponent.rendererProvider;
      // Groups four parent providers; its only consumer is timedProvider.
      ProviderQuad quad = new ProviderQuad(validator, contextSource, adRequestSource, componentRenderer);
      this.rendererProvider = DoubleCheck.provider(new Provider3(view, signals, 0));
      Provider timer = appComponent.timerProvider;
      Provider renderer = this.rendererProvider;
      // Memoized and shared by adStorageProvider, networkRequestFactory and recursiveRenderer.
      Provider timedProvider = DoubleCheck.provider(new Provider4(clockSource, quad, renderer, timer, 1));
      Provider threadProvider = DoubleCheck.provider(new ComponentFactory(coreModule, mainThread, 18));
      ModuleFactory threadFactory = new ModuleFactory(threadProvider, 24);
      InstanceHolder webViewHolder = InstanceHolder.of(webView);
      // Memoized. Six Wrap2 wrappers are built on it with selectors 5 to 10, each used once and
      // each memoized separately.
      Provider webViewProvider = DoubleCheck.provider(new Provider6(moduleProvider, webViewHolder, 1));
      Provider webViewWrapper = DoubleCheck.provider(new Wrap2(webViewProvider, 6));
      Provider sessionCombiner = DoubleCheck.provider(new Combine4(combinedProvider, sessionSource, 24));
      Provider rendererBinding = DoubleCheck.provider(new Provider5(clockWrapper, componentRenderer, mainThread, 5));
      // Combine4 over sessionCombiner and rendererBinding is built three times, with selectors 26,
      // 25 and 27 (sessionRenderer, sessionRenderer25 and trackerProvider). Each has its own
      // DoubleCheck, so each caches its own value.
      Provider sessionRenderer = DoubleCheck.provider(new Combine4(sessionCombiner, rendererBinding, 26));
      Wrap2 backoffWrapper14 = new Wrap2(backoffProvider, 14);
      ContextFactory contextFactory2 = new ContextFactory(context, 2);
      this.networkProvider = DoubleCheck.provider(new Provider5(analytics, cache, signals, 4));
      Wrap2 networkWrapper = new Wrap2(this.networkProvider, 24);
      SimpleFactory adRequestFactory = new SimpleFactory(adRequest);
      Provider network = this.networkProvider;
      Provider adRequestCombined = DoubleCheck.provider(new Combine2(adRequest, adRequestFactory, 15));
      Provider executedAdRequest = DoubleCheck.provider(new ComponentFactory(executedSignals, adRequest, 3));
      ModuleFactory executorFactory = new ModuleFactory(executor, 12);
      Provider clockThread = DoubleCheck.provider(new Provider5(clockSource, mainThread, cache, 1));
      Provider clockThreadCombined = DoubleCheck.provider(new Combine4(clockSource, clockThread, 7));
      // mapped and the other users of clockThreadCombined (TaskFactory selectors 0 to 2 and
      // ProviderFactory2 selectors 27 to 29) share the one memoized clockThreadCombined.
      MappedProvider mapped = new MappedProvider(clockThreadCombined);
      Provider loader = appComponent.loaderProvider;
      ProviderChain loaderChain = new ProviderChain(mapped, loader, clockThreadCombined, threadProvider, cache, combinedProvider, 8);
      Provider tracker = appComponent.trackerProvider;
      Provider flags = appComponent.flagsProvider;
      Provider4 trackerFactory = new Provider4(tracker, cache, coreModule, flags, 2);
      ComponentFactory clockCacheFactory = new ComponentFactory(clockSource, cache, 9);
      List rendererElements = new ArrayList<>(1);
      List rendererCollections = Collections.EMPTY_LIST;
      rendererElements.add(renderers);
      // Holds the single element renderers (this.rendererFactory) and is used by both
      // rendererSetFactory and rendererSetModule.
      ListBundle rendererSet = new ListBundle(rendererElements, rendererCollections);
      ComponentFactory rendererSetFactory = new ComponentFactory(coreModule, rendererSet, 11);
      Provider queue = appComponent.queueProvider;
      Provider prefs = appComponent.prefsProvider;
      Provider eventTracker = appComponent.eventTracker;
      Provider5 queueFactory = new Provider5(queue, prefs, eventTracker, 6);
      ModuleFactory adRequestModule = new ModuleFactory(adRequest, 14);
      ModuleFactory rendererSetModule = new ModuleFactory(rendererSet, 8);
      OverlayFactory overlayFactory = new OverlayFactory(view, 0);
      ProviderDecorator overlayDecorator = new ProviderDecorator(overlayFactory, 16);
      ModuleFactory coreModule13 = new ModuleFactory(coreModule, 13);
      ComponentFactory adRequestPair = new ComponentFactory(adRequestFactory, adRequestCombined, 12);
      ModuleFactory webViewModule = new ModuleFactory(webViewHolder, 18);
      Provider5 storageFactory = new Provider5(cache, storageModule, mainThread, 7);
      ModuleFactory coreModule10 = new ModuleFactory(coreModule, 10);
      Provider appState = appComponent.appStateProvider;
      Provider appStateProvider = DoubleCheck.provider(new ComponentFactory(appState, coreModule, 2));
      ModuleFactory appStateModule = new ModuleFactory(appStateProvider, 7);
      ComponentFactory coreStorageFactory = new ComponentFactory(coreModule, storageModule, 16);
      ModuleFactory coreModule20 = new ModuleFactory(coreModule, 20);
      IndexedFactory indexed24 = new IndexedFactory(24);
      Provider encoder = appComponent.encoderProvider;
      ComponentFactory encoderFactory = new ComponentFactory(encoder, coreModule, 15);
      IndexedFactory indexed23 = new IndexedFactory(23);
      ModuleFactory batchModule = new ModuleFactory(batch, 17);
      ModuleFactory flagsModule = new ModuleFactory(flags, 9);
      // Memoized and shared by multi and queueModuleFactory.
      Provider queueModule = DoubleCheck.provider(new ModuleFactory(queue, 4));
      Provider header = appComponent.headerProvider;
      Provider factory = appComponent.factoryProvider;
      MultiProvider multi = new MultiProvider(executor, renderers, header, adRequest, cache, queueModule, queue, factory);
      ModuleFactory coreModule19 = new ModuleFactory(coreModule, 19);
      InstanceHolder stringHolderInstance = InstanceHolder.of(stringHolder);
      HolderFactory holderFactory = new HolderFactory(stringHolderInstance, 1);
      ComponentFactory clockSignals = new ComponentFactory(clock, signals, 14);
      Provider state = appComponent.stateProvider;
      Provider5 stateFactory = new Provider5(state, cache, renderers, 9);
      ModuleFactory analyticsModule = new ModuleFactory(analytics, 16);
      ProviderCombiner executorCombiner = new ProviderCombiner(executor, renderers, adRequest, cache, lifecycleOwner, 3);
      ModuleFactory cacheModule = new ModuleFactory(cache, 15);
      Provider5 coreFlagsFactory = new Provider5(coreModule, flags, executor, 8);
      Provider locale = appComponent.localeProvider;
      ComponentFactory localeFactory = new ComponentFactory(cache, locale, 10);
      ModuleFactory coreModule6 = new ModuleFactory(coreModule, 6);
      ComponentFactory coreCacheFactory = new ComponentFactory(coreModule, cache, 13);
      // The first argument matches the 35 add calls below and the second the single addAll
      // call. Update both when the list changes.
      ListBundle.Builder setBuilder = new ListBundle.Builder(35, 1);
      setBuilder.addAll(executorFactory);
      setBuilder.add(loaderChain);
      setBuilder.add(trackerFactory);
      setBuilder.add(clockCacheFactory);
      setBuilder.add(rendererSetFactory);
      setBuilder.add(queueFactory);
      setBuilder.add(adRequestModule);
      setBuilder.add(rendererSetModule);
      setBuilder.add(overlayDecorator);
      setBuilder.add(coreModule13);
      setBuilder.add(adRequestPair);
      setBuilder.add(webViewModule);
      setBuilder.add(storageFactory);
      setBuilder.add(coreModule10);
      setBuilder.add(appStateModule);
      setBuilder.add(coreStorageFactory);
      setBuilder.add(tracker);
      setBuilder.add(coreModule20);
      setBuilder.add(appComponent.eventProvider);
      setBuilder.add(indexed24);
      setBuilder.add(encoderFactory);
      setBuilder.add(indexed23);
      setBuilder.add(batchModule);
      setBuilder.add(flagsModule);
      setBuilder.add(multi);
      setBuilder.add(coreModule19);
      setBuilder.add(holderFactory);
      setBuilder.add(clockSignals);
      setBuilder.add(stateFactory);
      setBuilder.add(analyticsModule);
      setBuilder.add(executorCombiner);
      setBuilder.add(cacheModule);
      setBuilder.add(coreFlagsFactory);
      setBuilder.add(localeFactory);
      setBuilder.add(coreModule6);
      setBuilder.add(coreCacheFactory);
      // adapterSet is used only by adapterFactory, which enters the graph only through
      // FactoryBundle.
      ListBundle adapterSet = setBuilder.build();
      Provider4 adapterFactory = new Provider4(coreModule, adapterSet, config, adRequestSource, 3);
      // The same bundle object goes into providerBundle and, separately, into the SessionFactory.
      FactoryBundle bundle = new FactoryBundle(executedSignals, storageModule, adRequestFactory, applicationProvider, adRequestCombined, executedAdRequest, workerHolder, clock, adapterFactory, cache);
      // coreModule, bundle and logPair are cast to Provider here, so a value that is not a
      // Provider at run time throws ClassCastException while the component is being built.
      ProviderBundle providerBundle = new ProviderBundle((Provider) coreModule, (Provider) bundle, hashProvider, (Provider) logPair, (Provider) workerHolder, 7);
      Provider bundleProvider = DoubleCheck.provider(new Combine2(providerBundle, workerHolder, 19));
      // bundleProvider is also read through ModuleFactory selector 1 for factoryProvider. Selector
      // 0 here feeds dispatcherSet.
      Provider bundleModule = DoubleCheck.provider(new ModuleFactory(bundleProvider, 0));
      List dispatcherElements = new ArrayList<>(5);
      List dispatcherCollections = new ArrayList<>(2);
      dispatcherElements.add(threadFactory);
      dispatcherElements.add(webViewWrapper);
      dispatcherElements.add(sessionRenderer);
      dispatcherCollections.add(backoffWrapper14);
      dispatcherCollections.add(contextFactory2);
      dispatcherElements.add(networkWrapper);
      dispatcherElements.add(bundleModule);
      // Elements are [threadFactory, webViewWrapper, sessionRenderer, networkWrapper,
      // bundleModule] and collections are [backoffWrapper14, contextFactory2], which matches the
      // initial capacities of 5 and 2.
      ListBundle dispatcherSet = new ListBundle(dispatcherElements, dispatcherCollections);
      this.dispatcherProvider = DoubleCheck.provider(new Combine2(context, dispatcherSet, 3));
      OverlayFactory overlayFactory1 = new OverlayFactory(view, 1);
      this.threadPolicyProvider = DoubleCheck.provider(StatelessFactory.THREAD_POLICY_FACTORY);
      // Reads this.threadPolicyProvider, so that field is assigned on the line before.
      // overlayFactory1 is shared with recursiveRenderer.
      this.adStorageProvider = DoubleCheck.provider(new StorageProvider(timedProvider, storageModule, mapped, loader, adRequest, overlayFactory1, this.threadPolicyProvider, clockSource, appState));
      // Hands this component to four factories (thirdPartyFactory, secondaryFactory,
      // rewardedFactory, firstPartyRenderer) before the constructor returns. A final field
      // assigned after this line, such as eventBusProvider, is still null if it is read through
      // selfHolder before construction finishes.
      InstanceHolder selfHolder = InstanceHolder.wrap(this);
      Provider settingsSource = appComponent.settingsProvider;
      Provider adStorage = this.adStorageProvider;
      RendererProviderFactory thirdPartyFactory = new RendererProviderFactory(adRequest, settingsSource, selfHolder, 5);
      Provider store = appComponent.storeProvider;
      Provider adapter = appComponent.adapterProvider;
      RendererBinding thirdPartyBinding = new RendererBinding(executedSignals, store, adapter, thirdPartyFactory, 13);
      Provider dispatcher = this.dispatcherProvider;
      RendererProviderFactory secondaryFactory = new RendererProviderFactory(adRequest, settingsSource, selfHolder, 4);
      Provider secondaryAdapter = appComponent.secondaryAdapterProvider;
      RendererBinding secondaryBinding = new RendererBinding(executedSignals, store, secondaryAdapter, secondaryFactory, 13);
      // The two bindings given to SwitchingFactory both use selector 13 and the same
      // executedSignals and store. They differ only in the adapter provider and in the
      // RendererProviderFactory selector, 5 or 4.
      SwitchingFactory thirdPartyRenderer = new SwitchingFactory((Provider) thirdPartyBinding, (Provider) secondaryBinding, (Provider) cache, 5);
      Provider6 rewardedFactory = new Provider6(adRequest, selfHolder, 6);
      ModuleFactory queueModuleFactory = new ModuleFactory(queueModule, 3);
      RendererBinding rewardedRenderer = new RendererBinding(executedSignals, store, rewardedFactory, queueModuleFactory, 8);
      this.schedulerProvider = DoubleCheck.provider(new Provider5(coreModule, executor, config, 0));
      Provider extensionHolder = appComponent.extensionHolder;
      TaskFactory extensionTask = new TaskFactory(extensionHolder, 13);
      // Reads this.schedulerProvider, which is assigned just above for that reason.
      Provider firstPartyChain = DoubleCheck.provider(new ProviderChain(adRequest, appState, this.schedulerProvider, storageModule, moduleProvider, extensionTask, 1));
      CompositeFactory firstPartyRenderer = new CompositeFactory(adRequest, storageModule, cache, settingsSource, selfHolder, firstPartyChain, 2);
      OverlayFactory overlayFactory2 = new OverlayFactory(view, 2);
      ContextFactory contextFactory14 = new ContextFactory(context, 14);
      ProviderChain recursiveRenderer = new ProviderChain(lifecycleOwner, overlayFactory2, contextFactory14, overlayFactory1, timedProvider, renderer, 7);
      LinkedHashMap rendererFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
      rendererFactories.put("ThirdPartyRenderer", thirdPartyRenderer);
      rendererFactories.put("RtbRendererRewarded", rewardedRenderer);
      rendererFactories.put("FirstPartyRenderer", firstPartyRenderer);
      rendererFactories.put("RecursiveRenderer", recursiveRenderer);
      // The four string keys are all that tells the entries apart, and the expected size of 4
      // matches them. A repeated put would replace the earlier factory but keep its slot.
      MapSource rendererMap = new MapSource(rendererFactories);
      // Memoized; its only consumer is networkRequestFactory.
      Provider rendererMapProvider = DoubleCheck.provider(new ProviderDecorator(rendererMap, 3));
      // Not memoized; the SessionFactory is its only consumer.
      NetworkRequestFactory networkRequestFactory = new NetworkRequestFactory(coreModule, executedSignals, timedProvider, dispatcher, adStorage, timer, rendererMapProvider, executor, renderer, config);
      TaskFactory clockTask2 = new TaskFactory(clockThreadCombined, 2);
      Provider webViewWrapper8 = DoubleCheck.provider(new Wrap2(webViewProvider, 8));
      List taskElements = new ArrayList<>(2);
      List taskCollections = Collections.EMPTY_LIST;
      taskElements.add(clockTask2);
      taskElements.add(webViewWrapper8);
      ListBundle taskSet = new ListBundle(taskElements, taskCollections);
      Provider taskSetProvider = DoubleCheck.provider(new SetWrapperFactory(taskSet, 14));
      Wrap2 coreWrapper = new Wrap2(coreModule, 28);
      Provider device = appComponent.deviceProvider;
      Wrap2 deviceWrapper = new Wrap2(device, 29);
      Provider app = appComponent.appProvider;
      Provider cacheSource = appComponent.cacheProvider;
      ProviderBundle appBundle = new ProviderBundle(coreModule, app, deviceWrapper, cacheSource, timeProvider, 6);
      // coreBundle wraps appBundle, and appBundle also goes into adRequestBundle, so the
      // selector-6 bundle is reached along two paths. Neither path is memoized.
      ProviderBundle coreBundle = new ProviderBundle(coreWrapper, appBundle, timeProvider, coreModule, storageModule);
      Wrap2 adRequestWrapper = new Wrap2(adRequest, 25);
      Combine2 adRequestBundle = new Combine2(adRequestWrapper, appBundle, 14);
      ProviderChain networkChain = new ProviderChain(coreModule, cache, adRequestBundle, executor, hashProvider, config);
      LinkedHashMap networkMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
      networkMap.put("Network", networkChain);
      // A one-entry map under "Network"; networkChain takes no selector.
      MapSource networkFactories = new MapSource(networkMap);
      TaskFactory clockTask1 = new TaskFactory(clockThreadCombined, 1);
      Provider webViewWrapper10 = DoubleCheck.provider(new Wrap2(webViewProvider, 10));
      Provider settingsFactoryProvider = DoubleCheck.provider(new SettingsFactory(coreModule, cache, storageModule, workerHolder, prefs, timeProvider, renderers, 0));
      Provider settingsTask = DoubleCheck.provider(new TaskFactory(settingsFactoryProvider, 12));
      Provider sessionRenderer25 = DoubleCheck.provider(new Combine4(sessionCombiner, rendererBinding, 25));
      Wrap2 backoffWrapper17 = new Wrap2(backoffProvider, 17);
      ContextFactory contextFactory11 = new ContextFactory(context, 11);
      Wrap2 networkWrapper23 = new Wrap2(network, 23);
      ComponentFactory encoderCoreFactory = new ComponentFactory(coreModule, encoder, 4);
      Provider encoderDecorator = DoubleCheck.provider(new ProviderDecorator(encoderCoreFactory, 13));
      List networkElements = new ArrayList<>(6);
      List networkCollections = new ArrayList<>(2);
      networkElements.add(clockTask1);
      networkElements.add(webViewWrapper10);
      networkElements.add(settingsTask);
      networkElements.add(sessionRenderer25);
      networkCollections.add(backoffWrapper17);
      networkCollections.add(contextFactory11);
      networkElements.add(networkWrapper23);
      networkElements.add(encoderDecorator);
      // Elements are [clockTask1, webViewWrapper10, settingsTask, sessionRenderer25,
      // networkWrapper23, encoderDecorator] and collections are [backoffWrapper17,
      // contextFactory11], matching capacities 6 and 2.
      ListBundle networkSet = new ListBundle(networkElements, networkCollections);
      // Not memoized, and given to both networkCombiner and networkMulti, so each of them calls
      // through to this one factory object.
      SetWrapperFactory networkSetFactory = new SetWrapperFactory(networkSet, 10);
      Combine2 networkCombiner = new Combine2(networkFactories, networkSetFactory, 16);
      ComponentFactory executorCore6 = new ComponentFactory(coreModule, executor, 6);
      ProviderDecorator executorDecorator = new ProviderDecorator(executorCore6, 14);
      Combine2 executorSignals = new Combine2(executorDecorator, executedSignals, 18);
      // Same inputs as executorCore6 above; only the selector differs, 5 or 6.
      ComponentFactory executorCore5 = new ComponentFactory(coreModule, executor, 5);
      Provider primaryInput = appComponent.primaryInput;
      Provider secondaryInput = appComponent.secondaryInput;
      RendererBinding inputBinding = new RendererBinding(coreModule, primaryInput, secondaryInput, deviceWrapper, 9);
      Combine2 inputCombiner = new Combine2(executorCore5, inputBinding, 17);
      MultiProvider networkMulti = new MultiProvider(networkSetFactory, inputCombiner, executedSignals, cache, storageModule, timeProvider, config, coreModule, 4);
      // Memoized, and the only consumer of requestFactory, settingsSupplier,
      // networkRequestFactory, taskSetProvider, coreBundle, networkCombiner, executorSignals and
      // networkMulti. eventBus() returns its cached value.
      this.eventBusProvider = DoubleCheck.provider(new SessionFactory(requestFactory, cache, executedSignals, settingsSupplier, networkRequestFactory, taskSetProvider, coreBundle, bundle, networkCombiner, renderer, executorSignals, networkMulti));
      // The fields from here on are thin wrappers over shared upstreams: backoffProvider, context,
      // webViewProvider and clockThreadCombined. Wrappers on the same upstream differ only in the
      // int selector. Fields typed as Wrap2, ContextFactory, Provider23, ProviderFactory2 or
      // Provider22 are stored without DoubleCheck.provider.
      this.consentProvider = new Wrap2(backoffProvider, 15);
      // Provider23 takes only a selector and no upstream. The six fields built with it use
      // selectors 17 to 22, each once.
      this.logSinkProvider = new Provider23(17);
      this.connectionProvider = new ProviderFactory2(clockThreadCombined, 28);
      this.settingsProvider = new Wrap2(backoffProvider, 13);
      // ContextFactory over context is built thirteen times in the constructor, with selectors 0
      // to 14 except 7 and 9, and none of those instances is memoized.
      this.lifecycleProvider = new ContextFactory(context, 5);
      // BROKEN_EXCEPTION_HANDLER, its sibling, goes into handlerSet above.
      Provider clientSource = DoubleCheck.provider(StatelessFactory.BROKEN_EXCEPTION_CLIENT);
      this.clientProvider = new Wrap2(clientSource, 4);
      // The only field that takes the view directly rather than through dependencyCache.
      this.cacheProvider = new Provider22(view);
      this.pingProvider = new ProviderFactory2(clockThreadCombined, 29);
      this.timerProvider = DoubleCheck.provider(new Wrap2(webViewProvider, 7));
      this.permissionProvider = new Wrap2(backoffProvider, 20);
      this.resourceProvider = new ContextFactory(context, 4);
      this.payloadProvider = new ContextFactory(context, 10);
      this.tokenProvider = new ProviderFactory2(clockThreadCombined, 27);
      this.flagProvider = DoubleCheck.provider(new Wrap2(webViewProvider, 5));
      this.localeProvider = new Wrap2(backoffProvider, 19);
      this.fileProvider = new ContextFactory(context, 1);
      this.queueProvider = new Provider23(21);
      this.tracerProvider = new ContextFactory(context, 13);
      this.handlerProvider = DoubleCheck.provider(new TaskFactory(clockThreadCombined, 0));
      this.sessionStoreProvider = DoubleCheck.provider(new Wrap2(webViewProvider, 9));
      this.trackerProvider = DoubleCheck.provider(new Combine4(sessionCombiner, rendererBinding, 27));
      this.urlProvider = new Wrap2(backoffProvider, 16);
      this.headerProvider = new ContextFactory(context, 6);
      this.retryProvider = new Provider23(18);
      this.factoryProvider = DoubleCheck.provider(new ModuleFactory(bundleProvider, 1));
      Wrap2 backoffWrapper18 = new Wrap2(backoffProvider, 18);
      ContextFactory contextFactory12 = new ContextFactory(context, 12);
      List validatorElements = Collections.EMPTY_LIST;
      List validatorCollections = new ArrayList<>(2);
      validatorCollections.add(backoffWrapper18);
      validatorCollections.add(contextFactory12);
      // No elements and two collection providers. mapperSet below has no elements and one
      // collection provider.
      ListBundle validatorSet = new ListBundle(validatorElements, validatorCollections);
      this.validatorProvider = DoubleCheck.provider(new SetWrapperFactory(validatorSet, 13));
      this.encoderProvider = new ContextFactory(context, 0);
      this.formatterProvider = new Provider23(22);
      this.parserProvider = new ContextFactory(context, 3);
      ContextFactory contextFactory8 = new ContextFactory(context, 8);
      List mapperElements = Collections.EMPTY_LIST;
      List mapperCollections = new ArrayList<>(1);
      mapperCollections.add(contextFactory8);
      ListBundle mapperSet = new ListBundle(mapperElements, mapperCollections);
      this.mapperProvider = DoubleCheck.provider(new SetWrapperFactory(mapperSet, 7));
      this.executorProvider = new Provider23(20);
      this.callbackProvider = new Provider23(19);
   }

   /**
    * Reads view.settings on every call without caching. Preconditions.checkNotNull throws
    * NullPointerException when it is null, so null is never returned.
    */
   @Override
   public final ServiceDispatcher serviceDispatcher() {
      ServiceDispatcher settings = this.view.settings;
      Preconditions.checkNotNull(settings);
      return settings;
   }

   /**
    * The cast throws ClassCastException when context.platform is not a PlatformHandle; a null
    * platform passes through the cast and is returned as null.
    */
   @Override
   public final PlatformHolder platformHolder() {
      return (PlatformHandle)this.context.platform;
   }

   @Override
   public final AdEventBus eventBus() {
      // Always goes through the one DoubleCheck.provider wrapper created in the constructor. The cast
      // throws ClassCastException if get() yields another type.
      return (AdEventBus)this.eventBusProvider.get();
   }

   /**
    * Returns the one cached value of configProvider, cast to SignalsService.
    */
   @Override
   public final SignalsService signalsService() {
      return (SignalsService)this.configProvider.get();
   }
}
