/*
 * Builds, in one constructor, a graph of providers and factories from the constructor arguments,
 * from modules and providers read off the parent AppComponent2, and from fields assigned earlier
 * in the same constructor. Each statement may use only values built above it, so the statement
 * order follows the dependency order. Groups of providers are gathered into LinkedHashMaps, keyed
 * by RecordKey or by strings such as renderer and setter names and wrapped in MapSource, or into
 * ListBundle lists. These groups feed the pipeline, renderer registry and ad slot provider built
 * near the end, and a last block of fields is built only to be stored.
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

/**
 * Wires the providers used by the ad components of one container.
 */
public final class AdServiceContainer {
    /**
     * Refers to this same instance; the field initializer runs before the constructor body, so it
     * is already set when the body starts.
     */
    public final AdServiceContainer self = this;
    /**
     * The parent component; the constructor reads its coreModule, storageModule, mainThreadHolder
     * and many shared providers, so any of them that is null reaches the factories below
     * unchanged.
     */
    public final AppComponent2 parent;
    public final AppEnvironment environment;
    /**
     * Holds the ContextConfig argument; the same object also feeds DispatcherHolder, both
     * ContextFactory instances, the three ContextConfigFactory instances (ints 0, 1 and 2) and
     * EventFactory.
     */
    public final ContextConfig executor;
    public final TypedHolder config;
    /**
     * Every field declared with type Provider is assigned the result of DoubleCheck.provider, so
     * its get() builds the value once and returns that same object afterwards; fields of a
     * concrete factory type are stored unwrapped and get no such caching from this class.
     */
    public final Provider signalsProvider;
    public final ModuleFactory signalsHolder;
    public final ClockFactory clock;
    public final Provider emptyProvider;
    public final Provider requestBuilder;
    public final InstanceHolder lifecycleOwner;
    public final Provider requestFactory;
    public final Provider requestHolder;
    /**
     * Wraps the ContextConfig argument once and is passed as an input to many factories below, so
     * they all share this one object.
     */
    public final DispatcherHolder dispatcher;
    public final Provider appStateProvider;
    public final Provider sessionProvider;
    public final Provider sessionController;
    public final Provider timerProvider;
    public final Provider tickProvider;
    public final Provider sessionGate;
    public final Provider networkProvider;
    public final DelegateProvider networkHolder;
    public final NamedProvider flagStore;
    public final Provider nativeBridge;
    public final DelegateProvider bridgeHolder;
    public final Provider signalsMapProvider;
    public final Provider rendererProvider;
    public final Provider rendererMapProvider;
    public final Provider bannerLoader;
    public final Provider bannerProvider;
    /**
     * One of nine DelegateProviders over networkProvider in this constructor; their ints run from
     * 13 to 21, each used exactly once, and each delegate is its own object.
     */
    public final DelegateProvider adNetworkHolder;
    public final Provider consentProvider;
    public final FactoryPair rendererFactory;
    public final Provider consentGate;
    public final Provider mediationProvider;
    public final Provider adRequestProvider;
    public final CacheFactory adRequestCache;
    public final Provider loaderProvider;
    public final Provider adLoader;
    public final ModuleFactory uiHandler;
    public final AnalyticsFactory analyticsHolder;
    public final BatchFactory eventBus;
    public final ListBundle listenerList;
    public final EventRouter adsEventDispatcher;
    public final Provider rewardStateProvider;
    public final RewardFactory rewardController;
    public final CompositeFactory rewardProvider;
    public final ResultFactory interstitialHandler;
    public final ComponentFactory interstitialProvider;
    public final ComponentFactory interstitialLoader;
    public final TripleProvider appOpenProvider;
    public final ModuleFactory appOpenLoader;
    public final ModuleFactory inAppPurchase;
    public final WrapperProvider contextWrapper;
    public final ModuleFactory cookieProvider;
    public final ComponentFactory cookieHolder;
    public final ModuleFactory storageProvider;
    public final TripleProvider configProvider;
    public final ModuleFactory configHolder;
    public final ModuleFactory dataProvider;
    public final ComponentFactory fetcher;
    public final ModuleFactory coordinator;
    public final HolderFactory coordinatorHolder;
    public final ComponentFactory tracker;
    public final HolderFactory trackerHolder;
    public final ModuleFactory webViewProvider;
    public final ModuleFactory webViewHandler;
    public final Provider reportBridge;
    public final ServiceFactory2 mediationRouter;
    public final ModuleFactory viewabilityProvider;
    public final ProviderFactory viewabilityTimer;
    public final ComponentFactory pageProvider;
    public final TripleProvider pageHolder;
    public final ModuleFactory sessionHolder;
    public final ObjectProviderFactory exchangeProvider;
    public final ModuleFactory exchangeLoader;
    public final TripleProvider exchangeHolder;
    public final ComponentFactory mediaProvider;
    public final ModuleFactory mediaHolder;
    public final ComponentFactory cacheProvider;
    public final ListBundle pipelineHolder;
    public final Provider pipelineProvider;
    public final RendererRouterFactory rendererRouter;
    public final Provider renderProvider;
    public final Provider renderLoader;
    public final Provider adUnitProvider;
    public final AdUnitRouter adUnitRouter;
    public final Provider executionProvider;
    public final Provider adLoaderProvider;
    public final Provider startupProvider;
    public final FlagsFactory flagsProvider;
    public final Provider rendererRegistry;
    public final Provider adSlotProvider;
    public final DelegateProvider clickProvider;
    public final ValueFactory2 clickHandler;
    public final ProviderFactory2 eventTracker;
    public final DelegateProvider eventProvider;
    public final NamedProvider eventHolder;
    public final EventFactory eventHistory;
    public final ProviderFactory2 eventSender;
    public final Provider viewProvider;
    public final DelegateProvider viewHolder;
    public final NamedProvider viewTracker;
    public final ProviderFactory2 errorReporter;
    public final Provider errorProvider;
    public final DelegateProvider errorHolder;
    public final NamedProvider retryPolicy;
    public final NamedProvider retryHolder;
    public final ValueFactory2 backoffPolicy;
    public final NamedProvider timeoutPolicy;
    public final Provider timeoutProvider;
    public final Provider timeoutHolder;
    public final Provider pollingProvider;
    public final Provider pollingHolder;
    public final NamedProvider pollingTimer;
    public final Provider cacheRouter;
    public final NamedProvider cacheHolder;
    public final ValueFactory2 cacheStore;
    public final NamedProvider memoryCache;
    public final DiskCacheFactory diskCache;
    public final DelegateProvider fileProvider;
    public final NamedProvider fileHolder;
    public final ValueFactory2 fileStore;
    public final FileFactory fileGate;
    public final NamedProvider logHolder;
    public final DelegateProvider bridgeProvider;
    public final LogFactory logSink;
    public final Provider cookieRouter;
    public final ValueFactory2 cookieStore;
    public final ValueFactory2 cookieCache;

    /**
     * Of the arguments, executorWrapper reaches only AnalyticsFactory, host only lifecycleOwner,
     * callback only viewabilityTimer, coins only the two CoinsFactory instances, and proxyTask
     * only FlagsFactory and the two ProxyTaskFactory instances.
     */
    public AdServiceContainer(AppComponent2 appComponent, ExecutorWrapper executorWrapper, TypedHolder config, AppEnvironment environment, ContextConfig contextConfig, CoinsProvider coins, ProxyTask proxyTask, Host host, StringHolder callback) {
        this.parent = appComponent;
        this.environment = environment;
        this.executor = contextConfig;
        this.config = config;
        // Read once into a local and reused for every factory below that needs the parent's
        // main-thread module.
        MainThreadModule mainThreadHolder = appComponent.mainThreadHolder;
        // Assigned first because signalsHolder wraps it on the next line and signalsHolder later
        // becomes the first entry of unitProviders.
        this.signalsProvider = DoubleCheck.provider(new ComponentFactory(appComponent.coreModule, mainThreadHolder, 18));
        this.signalsHolder = new ModuleFactory(this.signalsProvider, 24);
        CoreModule coreModule = appComponent.coreModule;
        this.clock = new ClockFactory(coreModule);
        // DoubleCheck.provider returns its argument unchanged when it is already a DoubleCheck,
        // otherwise a new caching wrapper, so the cached value belongs to this wrapper and not to
        // the shared static.
        this.emptyProvider = DoubleCheck.provider(StatelessFactory.EMPTY_PROVIDERS);
        StorageModule storageModule = appComponent.storageModule;
        // Combines clock, storageModule and emptyProvider; the same cached instance later reaches
        // requestFactory, the signals map provider and startupSource.
        this.requestBuilder = DoubleCheck.provider(new ObjectProviderFactory(coreModule, this.clock, storageModule, StatelessFactory.BACKUP_GATE_DEFAULT, this.emptyProvider, 1));
        // Holds the host argument; storageProvider reads it through this holder, and
        // requestFactory is built on top of it.
        this.lifecycleOwner = InstanceHolder.of(host);
        this.requestFactory = DoubleCheck.provider(new LazyFactory(this.requestBuilder, this.lifecycleOwner, 1));
        // The first of six DelegateProviders over requestFactory, with ints 5 to 10 each used
        // once; each is wrapped on its own, so each caches its own value.
        this.requestHolder = DoubleCheck.provider(new DelegateProvider(this.requestFactory, 6));
        this.dispatcher = new DispatcherHolder(contextConfig);
        this.appStateProvider = DoubleCheck.provider(StatelessFactory.HASH_MIXER_APP_STATE);
        // Kept unwrapped and passed raw to many factories and to listenerProviders, so they all
        // share this one static provider.
        Provider defaultValue = StatelessFactory.HASH_MIXER_DEFAULT;
        // Takes the parent's sessionProvider as input, and sessionController on the next line
        // pairs this result with that same parent provider again.
        this.sessionProvider = DoubleCheck.provider(new ObjectProviderFactory(appComponent.sessionProvider, mainThreadHolder, this.dispatcher, this.appStateProvider, defaultValue, 2));
        this.sessionController = DoubleCheck.provider(new PairProvider(this.sessionProvider, appComponent.sessionProvider, 24));
        this.timerProvider = DoubleCheck.provider(new DelegateProvider(this.emptyProvider, 26));
        Provider httpClientProvider = appComponent.httpClientProvider;
        this.tickProvider = DoubleCheck.provider(new TripleProvider(this.timerProvider, httpClientProvider, mainThreadHolder, 5));
        // sessionGate, sessionSignal and pollingProvider all pair sessionController with
        // tickProvider, using ints 26, 25 and 27; each has its own DoubleCheck, so three separate
        // values are cached.
        this.sessionGate = DoubleCheck.provider(new PairProvider(this.sessionController, this.tickProvider, 26));
        InstanceHolder parentLifecycle = appComponent.lifecycleOwner;
        // Built on the parent's backoffProvider and lifecycle holder; the nine delegates over it
        // below all share this one cached instance.
        this.networkProvider = DoubleCheck.provider(new ComponentFactory(appComponent.backoffProvider, parentLifecycle, 0));
        this.networkHolder = new DelegateProvider(this.networkProvider, 14);
        // One of fifteen NamedProviders over environment in this constructor; their ints run from
        // 0 to 14, each used exactly once.
        this.flagStore = new NamedProvider(environment, 2);
        Provider analyticsProvider = appComponent.analyticsProvider;
        this.nativeBridge = DoubleCheck.provider(new TripleProvider(analyticsProvider, this.dispatcher, this.appStateProvider, 4));
        this.bridgeHolder = new DelegateProvider(this.nativeBridge, 24);
        this.signalsMapProvider = DoubleCheck.provider(StatelessFactory.NULL_PROVIDERS_SIGNALS);
        this.rendererProvider = DoubleCheck.provider(StatelessFactory.VIEW_FINDER_RENDERER);
        int mapCapacity = MapSource.SIZE_HINT;
        // Sized for two entries, matching the two puts below; LinkedHashMap keeps insertion order,
        // so SIGNALS comes before RENDERER, and a repeated key would replace the earlier value
        // instead of adding a third entry.
        LinkedHashMap signalsMap = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        Provider signalsEntry = this.signalsMapProvider;
        // Preconditions.checkNotNull throws NullPointerException with the message "provider" here,
        // during construction, instead of when the map is read.
        Preconditions.checkNotNull(signalsEntry, "provider");
        signalsMap.put(RecordKey.SIGNALS, signalsEntry);
        Provider rendererEntry = this.rendererProvider;
        Preconditions.checkNotNull(rendererEntry, "provider");
        signalsMap.put(RecordKey.RENDERER, rendererEntry);
        MapSource signalsSource = new MapSource(signalsMap);
        // Pairs requestBuilder with the two-entry map; only the WrapperProvider around it is
        // cached, so the map and pairing are built once per container.
        MapProvider signalsByKey = new MapProvider(this.requestBuilder, signalsSource, 11);
        this.rendererMapProvider = DoubleCheck.provider(new WrapperProvider(signalsByKey, 12));
        int listSize = ListBundle.SIZE_HINT;
        List bannerProviders = new ArrayList<>(2);
        // Collections.EMPTY_LIST is a shared immutable list; calling add on it throws
        // UnsupportedOperationException, so adding an entry here needs a new ArrayList first.
        List bannerCollections = Collections.EMPTY_LIST;
        bannerProviders.add(StatelessFactory.DEFAULT_PROVIDER);
        bannerProviders.add(StatelessFactory.ACTIVITY_TRACKER);
        ListBundle bannerList = new ListBundle(bannerProviders, bannerCollections);
        Provider clockProvider = appComponent.clockProvider;
        // The first of two EventRouter instances here; this one reads sessionProvider, the
        // two-entry banner list and the parent clock, and adsEventDispatcher later uses different
        // inputs.
        this.bannerLoader = DoubleCheck.provider(new EventRouter(this.sessionProvider, bannerList, clockProvider));
        List trackerProviders = new ArrayList<>(1);
        List trackerCollections = Collections.EMPTY_LIST;
        trackerProviders.add(StatelessFactory.TRACKER_KEY);
        ListBundle trackerList = new ListBundle(trackerProviders, trackerCollections);
        // Local and cached, used only as the second input of bannerProvider on the next line.
        Provider trackerSource = DoubleCheck.provider(new ComponentFactory(trackerList, this.timerProvider, 8));
        this.bannerProvider = DoubleCheck.provider(new PairProvider(this.bannerLoader, trackerSource, 28));
        this.adNetworkHolder = new DelegateProvider(this.networkProvider, 21);
        this.consentProvider = DoubleCheck.provider(StatelessFactory.COINS_UTIL_CONSENT);
        ModuleFactory coreModuleFactory = new ModuleFactory(coreModule, 2);
        Provider logProvider = appComponent.logProvider;
        // Pairs a ModuleFactory over coreModule with the parent log provider; the same pair is
        // reused as an input of routedRenderer further down.
        this.rendererFactory = new FactoryPair(coreModuleFactory, logProvider);
        Provider workerHolder = appComponent.workerHolder;
        // workerRenderer wraps rendererFactory, consentRenderer wraps consentProvider around that,
        // and consentGate caches the outermost result; the two inner MapProviders are not cached.
        MapProvider workerRenderer = new MapProvider(this.rendererFactory, workerHolder, 20);
        MapProvider consentRenderer = new MapProvider(this.consentProvider, workerRenderer, 21);
        this.consentGate = DoubleCheck.provider(new WrapperProvider(consentRenderer, 15));
        List mediationProviders = new ArrayList<>(2);
        // The adds below are interleaved, but each list keeps its own order: providers become
        // bannerProvider then consentGate, and collections become rendererMapProvider then
        // adNetworkHolder.
        List mediationCollections = new ArrayList<>(2);
        mediationCollections.add(this.rendererMapProvider);
        mediationProviders.add(this.bannerProvider);
        mediationCollections.add(this.adNetworkHolder);
        mediationProviders.add(this.consentGate);
        ListBundle mediationList = new ListBundle(mediationProviders, mediationCollections);
        SetWrapperFactory mediationSet = new SetWrapperFactory(mediationList, 21);
        Provider executorProvider = appComponent.executorProvider;
        // This one cached instance is shared by adLoader, rendererRouter, three renderers,
        // bannerRenderer, mediationWrapper, signalService and adSlotProvider.
        this.mediationProvider = DoubleCheck.provider(new MapProvider(executorProvider, mediationSet, 25));
        // ContextFactory with contextConfig, coreModule and int 1; executionProvider further down
        // is another ContextFactory, with appStateProvider and int 0, and caches separately.
        this.adRequestProvider = DoubleCheck.provider(new ContextFactory(contextConfig, coreModule, 1));
        this.adRequestCache = new CacheFactory(this.adRequestProvider);
        // Pairs the cached adRequestProvider with the unwrapped CacheFactory built over that same
        // provider, so both inputs read the same request instance.
        this.loaderProvider = DoubleCheck.provider(new MapProvider(this.adRequestProvider, this.adRequestCache, 15));
        this.adLoader = DoubleCheck.provider(new ComponentFactory(this.mediationProvider, this.adRequestProvider, 3));
        // From here through cacheProvider, the fields that go into pipelineBuilder are built in
        // the same order they are later added; analyticsHolder, listenerList, rewardStateProvider,
        // rewardController and reportBridge are inputs only.
        this.uiHandler = new ModuleFactory(executorProvider, 12);
        // The only use of the executorWrapper argument; this factory feeds eventBus,
        // adsEventDispatcher and recursiveRenderer.
        this.analyticsHolder = new AnalyticsFactory(executorWrapper);
        Provider versionProvider = appComponent.versionProvider;
        // Each cast is checked at run time. A value whose class does not implement
        // Provider throws ClassCastException here, while the container is being built.
        this.eventBus = new BatchFactory(versionProvider, (Provider) coreModule, (Provider) this.dispatcher, (Provider) this.analyticsHolder, 16);
        List listenerProviders = new ArrayList<>(1);
        List listenerCollections = Collections.EMPTY_LIST;
        listenerProviders.add(defaultValue);
        // A one-entry list holding defaultValue; the same ListBundle object is shared by
        // adsEventDispatcher, interstitialLoader and inAppPurchase.
        this.listenerList = new ListBundle(listenerProviders, listenerCollections);
        this.adsEventDispatcher = new EventRouter(this.analyticsHolder, this.adRequestProvider, this.listenerList);
        Provider rewardTrigger = DoubleCheck.provider(new TripleProvider(clockProvider, mainThreadHolder, this.dispatcher, 1));
        // This cached instance feeds rewardController, rewardProvider, three ListProviders (ints
        // 0, 1 and 2) and three ProviderFactory2 fields (ints 27, 28 and 29).
        this.rewardStateProvider = DoubleCheck.provider(new PairProvider(clockProvider, rewardTrigger, 7));
        this.rewardController = new RewardFactory(this.rewardStateProvider);
        // Receives rewardStateProvider both directly and through rewardController, and both paths
        // lead to the same cached instance.
        this.rewardProvider = new CompositeFactory(this.rewardController, appComponent.idProvider, this.rewardStateProvider, this.signalsProvider, this.dispatcher, this.sessionProvider, 8);
        Provider uploadProvider = appComponent.uploadProvider;
        Provider mainThreadProvider = appComponent.mainThreadProvider;
        // Reuses the parent's upload provider, which is also added to the pipeline by itself after
        // fetcher.
        this.interstitialHandler = new ResultFactory(uploadProvider, this.dispatcher, coreModule, mainThreadProvider, 2);
        this.interstitialProvider = new ComponentFactory(clockProvider, this.dispatcher, 9);
        this.interstitialLoader = new ComponentFactory(coreModule, this.listenerList, 11);
        Provider requestProvider = appComponent.requestProvider;
        this.appOpenProvider = new TripleProvider(requestProvider, appComponent.signalProvider, appComponent.threadProvider, 6);
        this.appOpenLoader = new ModuleFactory(this.adRequestProvider, 14);
        this.inAppPurchase = new ModuleFactory(this.listenerList, 8);
        ContextConfigFactory contextTask = new ContextConfigFactory(contextConfig, 0);
        this.contextWrapper = new WrapperProvider(contextTask, 16);
        this.cookieProvider = new ModuleFactory(coreModule, 13);
        // Combines adRequestCache with loaderProvider, which itself wraps adRequestCache, so the
        // cache reaches this factory twice.
        this.cookieHolder = new ComponentFactory(this.adRequestCache, this.loaderProvider, 12);
        this.storageProvider = new ModuleFactory(this.lifecycleOwner, 18);
        this.configProvider = new TripleProvider(this.dispatcher, storageModule, mainThreadHolder, 7);
        this.configHolder = new ModuleFactory(coreModule, 10);
        // Local and cached, used only by dataProvider on the next line.
        Provider networkSource = DoubleCheck.provider(new ComponentFactory(appComponent.networkProvider, coreModule, 2));
        this.dataProvider = new ModuleFactory(networkSource, 7);
        this.fetcher = new ComponentFactory(coreModule, storageModule, 16);
        this.coordinator = new ModuleFactory(coreModule, 20);
        // HolderFactory takes only an int, here 24 and 23 for trackerHolder.
        this.coordinatorHolder = new HolderFactory(24);
        Provider eventSignalProvider = appComponent.eventSignalProvider;
        this.tracker = new ComponentFactory(eventSignalProvider, coreModule, 15);
        this.trackerHolder = new HolderFactory(23);
        Provider batchProvider = appComponent.batchProvider;
        this.webViewProvider = new ModuleFactory(batchProvider, 17);
        this.webViewHandler = new ModuleFactory(mainThreadProvider, 9);
        // Cached and used twice: as an input of mediationRouter and, through reportFactory, of
        // rtbRenderer.
        this.reportBridge = DoubleCheck.provider(new ModuleFactory(requestProvider, 4));
        this.mediationRouter = new ServiceFactory2(appComponent.executorProvider, defaultValue, appComponent.requestHolder, this.adRequestProvider, this.dispatcher, this.reportBridge, appComponent.requestProvider, appComponent.sessionStateProvider);
        this.viewabilityProvider = new ModuleFactory(coreModule, 19);
        // Holds the callback argument; viewabilityTimer is the only reader.
        InstanceHolder callbackHolder = InstanceHolder.of(callback);
        this.viewabilityTimer = new ProviderFactory(callbackHolder, 1);
        this.pageProvider = new ComponentFactory(this.emptyProvider, this.appStateProvider, 14);
        this.pageHolder = new TripleProvider(appComponent.adRequestCache, this.dispatcher, defaultValue, 9);
        this.sessionHolder = new ModuleFactory(analyticsProvider, 16);
        Provider sharedExecutorProvider = appComponent.executorProvider;
        this.exchangeProvider = new ObjectProviderFactory(sharedExecutorProvider, defaultValue, this.adRequestProvider, this.dispatcher, parentLifecycle, 3);
        this.exchangeLoader = new ModuleFactory(this.dispatcher, 15);
        this.exchangeHolder = new TripleProvider(coreModule, mainThreadProvider, sharedExecutorProvider, 8);
        this.mediaProvider = new ComponentFactory(this.dispatcher, appComponent.mediaProvider, 10);
        this.mediaHolder = new ModuleFactory(coreModule, 6);
        this.cacheProvider = new ComponentFactory(coreModule, this.dispatcher, 13);
        // The two sizes match the 37 add calls and the single addAll call below.
        ListBundle.Builder pipelineBuilder = new ListBundle.Builder(37, 1);
        pipelineBuilder.addAll(this.uiHandler);
        pipelineBuilder.add(this.eventBus);
        pipelineBuilder.add(this.adsEventDispatcher);
        pipelineBuilder.add(this.rewardProvider);
        pipelineBuilder.add(this.interstitialHandler);
        pipelineBuilder.add(this.interstitialProvider);
        pipelineBuilder.add(this.interstitialLoader);
        pipelineBuilder.add(this.appOpenProvider);
        pipelineBuilder.add(this.appOpenLoader);
        pipelineBuilder.add(this.inAppPurchase);
        pipelineBuilder.add(this.contextWrapper);
        pipelineBuilder.add(this.cookieProvider);
        pipelineBuilder.add(this.cookieHolder);
        pipelineBuilder.add(this.storageProvider);
        pipelineBuilder.add(this.configProvider);
        pipelineBuilder.add(this.configHolder);
        pipelineBuilder.add(this.dataProvider);
        pipelineBuilder.add(this.fetcher);
        // Providers from the parent are added as they are, between the container's own factories,
        // at the positions shown.
        pipelineBuilder.add(uploadProvider);
        pipelineBuilder.add(this.coordinator);
        pipelineBuilder.add(appComponent.reportProvider);
        pipelineBuilder.add(this.coordinatorHolder);
        pipelineBuilder.add(this.tracker);
        pipelineBuilder.add(this.trackerHolder);
        pipelineBuilder.add(this.webViewProvider);
        pipelineBuilder.add(this.webViewHandler);
        pipelineBuilder.add(this.mediationRouter);
        pipelineBuilder.add(this.viewabilityProvider);
        pipelineBuilder.add(this.viewabilityTimer);
        pipelineBuilder.add(this.pageProvider);
        pipelineBuilder.add(this.pageHolder);
        pipelineBuilder.add(this.sessionHolder);
        pipelineBuilder.add(this.exchangeProvider);
        pipelineBuilder.add(this.exchangeLoader);
        pipelineBuilder.add(this.exchangeHolder);
        pipelineBuilder.add(this.mediaProvider);
        pipelineBuilder.add(this.mediaHolder);
        pipelineBuilder.add(this.cacheProvider);
        this.pipelineHolder = pipelineBuilder.build();
        // This cached instance is shared by pipelineResult, adUnitRouter, startupProvider,
        // bannerRenderer, networkAdapter and signalService.
        this.pipelineProvider = DoubleCheck.provider(new ModuleFactory(appComponent.sessionStoreProvider, 28));
        Provider consentSource = appComponent.consentProvider;
        // Joins coreModule, the built pipeline, pipelineProvider and the parent consent provider;
        // rendererRouter is its only reader.
        ResultFactory pipelineResult = new ResultFactory(coreModule, this.pipelineHolder, this.pipelineProvider, consentSource, 3);
        // Takes ten inputs, including pipelineResult, and is shared by routedRenderer and
        // adSlotProvider.
        this.rendererRouter = new RendererRouterFactory(this.mediationProvider, storageModule, this.adRequestCache, this.clock, this.loaderProvider, this.adLoader, workerHolder, this.emptyProvider, pipelineResult, this.dispatcher);
        ConfigFactory routedRenderer = new ConfigFactory((Provider) coreModule, (Provider) this.rendererRouter, this.consentProvider, (Provider) this.rendererFactory, (Provider) workerHolder, 7);
        // The cached render result; renderLoader and pollingHolder each wrap it in a
        // ModuleFactory, with ints 0 and 1, and cache separately.
        this.renderProvider = DoubleCheck.provider(new MapProvider(routedRenderer, workerHolder, 19));
        this.renderLoader = DoubleCheck.provider(new ModuleFactory(this.renderProvider, 0));
        // Capacities 5 and 2 match the adds below; an ArrayList grows past its initial capacity,
        // so the size only avoids resizing.
        List unitProviders = new ArrayList<>(5);
        List unitCollections = new ArrayList<>(2);
        unitProviders.add(this.signalsHolder);
        unitProviders.add(this.requestHolder);
        unitProviders.add(this.sessionGate);
        unitCollections.add(this.networkHolder);
        unitCollections.add(this.flagStore);
        unitProviders.add(this.bridgeHolder);
        unitProviders.add(this.renderLoader);
        ListBundle unitList = new ListBundle(unitProviders, unitCollections);
        // Combines environment with the five providers and two collections in unitList; the cached
        // instance reaches delayRenderer and bannerRenderer.
        this.adUnitProvider = DoubleCheck.provider(new MapProvider(environment, unitList, 3));
        // Takes seven inputs, among them pipelineProvider and sessionProvider, and has
        // adSlotProvider as its only reader.
        this.adUnitRouter = new AdUnitRouter(parentLifecycle, coreModule, storageModule, this.dispatcher, defaultValue, this.pipelineProvider, this.sessionProvider);
        ProviderFactory2 measurementNpa = new ProviderFactory2(appComponent.settingsHolder, 13);
        ProviderFactory2 inspectorServerData = new ProviderFactory2(analyticsProvider, 10);
        // Sized for the two setter names put below; a repeated name would overwrite the earlier
        // factory. The two maps are kept apart and both handed to SetterRegistry.
        LinkedHashMap primarySetters = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        primarySetters.put("setAppMeasurementNPA", measurementNpa);
        primarySetters.put("setInspectorServerData", inspectorServerData);
        MapSource primarySetterSource = new MapSource(primarySetters);
        ProviderFactory2 cookieSetter = new ProviderFactory2(this.adRequestProvider, 14);
        ProviderFactory2 renderInBrowser = new ProviderFactory2(batchProvider, 12);
        Provider settingsWorker = appComponent.workerHolder;
        // Unlike the other setters, this one is wrapped in DoubleCheck.provider. verticalOptOut uses
        // the same worker and a different int, and it is not wrapped.
        Provider urlOptOut = DoubleCheck.provider(new ProviderFactory2(settingsWorker, 7));
        ProviderFactory2 verticalOptOut = new ProviderFactory2(settingsWorker, 8);
        CoreModule settingsModule = appComponent.coreModule;
        ProviderFactory2 measurementConsent = new ProviderFactory2(settingsModule, 11);
        ProviderFactory2 inspectorGesture = new ProviderFactory2(analyticsProvider, 9);
        ProviderFactory2 testMode = new ProviderFactory2(analyticsProvider, 15);
        // Sized for seven entries, matching the seven puts below; keys are kept in insertion
        // order.
        LinkedHashMap secondarySetters = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        secondarySetters.put("setCookie", cookieSetter);
        secondarySetters.put("setRenderInBrowser", renderInBrowser);
        secondarySetters.put("contentUrlOptedOutSetting", urlOptOut);
        secondarySetters.put("contentVerticalOptedOutSetting", verticalOptOut);
        secondarySetters.put("setAppMeasurementConsentConfig", measurementConsent);
        secondarySetters.put("setInspectorGesture", inspectorGesture);
        secondarySetters.put("setTestMode", testMode);
        MapSource secondarySetterSource = new MapSource(secondarySetters);
        SetterRegistry setterRegistry = new SetterRegistry(primarySetterSource, secondarySetterSource);
        // Built from four parent providers; its only reader is configRequest.
        ConfigSourceFactory configSource = new ConfigSourceFactory(appComponent.flagProvider, appComponent.cacheProvider, consentSource, httpClientProvider);
        this.executionProvider = DoubleCheck.provider(new ContextFactory(contextConfig, this.appStateProvider, 0));
        // One cached instance shared by adLoaderProvider, recursiveRenderer and bannerRenderer, so
        // all three see the same configuration request.
        Provider configRequest = DoubleCheck.provider(new ResultFactory(clockProvider, configSource, this.executionProvider, appComponent.userProvider, 1));
        ContextConfigFactory loaderTask = new ContextConfigFactory(contextConfig, 1);
        Provider loaderSingleton = DoubleCheck.provider(SingletonFactory.instance);
        // Takes nine inputs, mixing this container's providers with the parent's; it is cached and
        // read only by bannerRenderer.
        this.adLoaderProvider = DoubleCheck.provider(new LoaderFactory(configRequest, appComponent.storageModule, this.rewardController, appComponent.idProvider, this.adRequestProvider, loaderTask, loaderSingleton, appComponent.clockProvider, appComponent.networkProvider));
        // Hands this container to factories before the constructor has returned; any field
        // assigned below this line is still null if read during construction.
        InstanceHolder selfHolder = InstanceHolder.of(this);
        LazyFactory selfFactory = new LazyFactory(this.adRequestProvider, selfHolder, 4);
        ModuleFactory reportFactory = new ModuleFactory(this.reportBridge, 3);
        // Registered as "RtbRendererBanner"; it reuses mediationProvider, the parent version
        // provider and reportBridge through reportFactory.
        BatchFactory rtbRenderer = new BatchFactory(this.mediationProvider, versionProvider, selfFactory, reportFactory, 2);
        this.startupProvider = DoubleCheck.provider(new TripleProvider(settingsModule, executorProvider, this.pipelineProvider, 0));
        this.flagsProvider = new FlagsFactory(proxyTask);
        // startupSource and firstPartySource are both cached and reach only firstPartyRenderer.
        Provider startupSource = DoubleCheck.provider(new CompositeFactory(this.adRequestProvider, appComponent.networkProvider, this.startupProvider, appComponent.storageModule, this.requestBuilder, this.flagsProvider, 1));
        Provider firstPartySource = DoubleCheck.provider(new TripleProvider(this.adRequestProvider, appComponent.storageModule, this.dispatcher, 2));
        CompositeFactory firstPartyRenderer = new CompositeFactory(selfHolder, this.adRequestProvider, appComponent.localeProvider, startupSource, this.dispatcher, firstPartySource, 4);
        // Wraps firstPartyRenderer and adUnitProvider; this object is both nested inside
        // firstPartyBanner and registered on its own under "FirstPartyDelayBannerRenderer".
        BatchFactory delayRenderer = new BatchFactory(selfHolder, firstPartyRenderer, this.adUnitProvider, executorProvider, 11);
        // The dispatcher, delayRenderer and firstPartyRenderer are passed in this order. Swapping
        // the two renderers changes which one is given as the Provider.
        FallbackRendererFactory firstPartyBanner = new FallbackRendererFactory((Provider) this.dispatcher, (Provider) delayRenderer, (Provider) firstPartyRenderer, 1);
        ProviderFactory2 switcherSource = new ProviderFactory2(this.dispatcher, 23);
        ContextConfigFactory recursiveTask = new ContextConfigFactory(contextConfig, 2);
        // CoinsFactory is built twice over the coins argument, with int 1 here and 0 for
        // customCoins, and the two are separate objects.
        CoinsFactory coinsSource = new CoinsFactory(coins, 1);
        NamedProvider environmentSource = new NamedProvider(environment, 14);
        WrapperProvider configWrapper = new WrapperProvider(config, 4);
        Provider proxySource = DoubleCheck.provider(new ProxyTaskFactory(proxyTask, 1));
        // Takes ten inputs, among them configWrapper over config, flagsProvider and the cached
        // proxySource; the same object is nested in rendererSwitcher and registered as
        // "RecursiveRendererBanner".
        BannerRendererFactory recursiveRenderer = new BannerRendererFactory(appComponent.lifecycleOwner, recursiveTask, coinsSource, environmentSource, configWrapper, this.flagsProvider, this.analyticsHolder, proxySource, configRequest, this.executionProvider);
        SwitcherFactory switcherFactory = new SwitcherFactory(this.adRequestProvider, selfHolder, appComponent.localeProvider, 0);
        Provider rendererVersion = appComponent.versionProvider;
        // Registered as "ThirdPartyRendererBanner" and also passed into rendererSwitcher, so one
        // object is reachable under two keys.
        BatchFactory thirdPartyRenderer = new BatchFactory(this.mediationProvider, rendererVersion, appComponent.stateProvider, switcherFactory, 13);
        // Same shape as firstPartyBanner but with int 2: switcherSource first, then the two
        // renderers in the order shown.
        FallbackRendererFactory rendererSwitcher = new FallbackRendererFactory((Provider) switcherSource, (Provider) recursiveRenderer, (Provider) thirdPartyRenderer, 2);
        CoinsFactory customCoins = new CoinsFactory(coins, 0);
        ConfigFactory customRenderer = new ConfigFactory(this.adRequestProvider, selfHolder, this.mediationProvider, rendererVersion, customCoins, 10);
        // Seven renderers keyed by name in insertion order; three values are also nested inside
        // other entries, so "RecursiveRendererSwitcher" contains the same objects as
        // "RecursiveRendererBanner" and "ThirdPartyRendererBanner".
        LinkedHashMap renderers = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        renderers.put("RtbRendererBanner", rtbRenderer);
        renderers.put("FirstPartyRendererBanner", firstPartyBanner);
        renderers.put("RecursiveRendererSwitcher", rendererSwitcher);
        renderers.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        renderers.put("FirstPartyDelayBannerRenderer", delayRenderer);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("RecursiveRendererBanner", recursiveRenderer);
        MapSource rendererSource = new MapSource(renderers);
        // Caches the wrapper around the renderer map; bannerRenderer is its only reader.
        this.rendererRegistry = DoubleCheck.provider(new WrapperProvider(rendererSource, 3));
        // Takes ten inputs including the renderer registry, configRequest and adLoaderProvider,
        // and feeds adSlotProvider.
        BannerRendererFactory bannerRenderer = new BannerRendererFactory(appComponent.coreModule, this.mediationProvider, configRequest, this.adUnitProvider, this.adLoaderProvider, appComponent.userProvider, this.rendererRegistry, appComponent.executorProvider, this.executionProvider, this.pipelineProvider);
        ListProvider stateList = new ListProvider(this.rewardStateProvider, 2);
        Provider requestState = DoubleCheck.provider(new DelegateProvider(this.requestFactory, 8));
        List stateProviders = new ArrayList<>(2);
        List stateCollections = Collections.EMPTY_LIST;
        stateProviders.add(stateList);
        stateProviders.add(requestState);
        ListBundle stateGroup = new ListBundle(stateProviders, stateCollections);
        // Cached set over two providers: a ListProvider on rewardStateProvider with int 2 and a
        // separately cached delegate of requestFactory with int 8.
        Provider stateSet = DoubleCheck.provider(new SetWrapperFactory(stateGroup, 14));
        CoreModule networkModule = appComponent.coreModule;
        DelegateProvider moduleDelegate = new DelegateProvider(networkModule, 28);
        // displayDelegate is reused by networkConfig and by configBatch.
        DelegateProvider displayDelegate = new DelegateProvider(appComponent.displayHolder, 29);
        Provider sessionStore = appComponent.sessionStoreProvider;
        // networkConfig is shared by networkSetup and networkRequest, so both read the same
        // unwrapped object.
        ConfigFactory networkConfig = new ConfigFactory(networkModule, appComponent.appInfoHolder, displayDelegate, appComponent.deviceProvider, sessionStore, 6);
        // This ConfigFactory call passes no trailing int, unlike the other three ConfigFactory
        // calls in this constructor.
        ConfigFactory networkSetup = new ConfigFactory(moduleDelegate, networkConfig, sessionStore, networkModule, appComponent.storageModule);
        DelegateProvider requestDelegate = new DelegateProvider(this.adRequestProvider, 25);
        MapProvider networkRequest = new MapProvider(requestDelegate, networkConfig, 14);
        CompositeFactory networkAdapter = new CompositeFactory(networkModule, this.dispatcher, networkRequest, appComponent.executorProvider, this.consentProvider, this.pipelineProvider);
        // A one-entry map under the key "Network"; networkSignals pairs it with signalSet.
        LinkedHashMap networkAdapters = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        networkAdapters.put("Network", networkAdapter);
        MapSource networkMap = new MapSource(networkAdapters);
        ListProvider signalList = new ListProvider(this.rewardStateProvider, 1);
        Provider requestSignal = DoubleCheck.provider(new DelegateProvider(this.requestFactory, 10));
        Provider signalSource = DoubleCheck.provider(new SignalSourceFactory(appComponent.coreModule, this.dispatcher, appComponent.storageModule, appComponent.workerHolder, appComponent.signalProvider, appComponent.sessionStoreProvider, defaultValue, 0));
        Provider signalListProvider = DoubleCheck.provider(new ListProvider(signalSource, 12));
        Provider sessionSignal = DoubleCheck.provider(new PairProvider(this.sessionController, this.tickProvider, 25));
        DelegateProvider networkSignal = new DelegateProvider(this.networkProvider, 17);
        NamedProvider environmentSignal = new NamedProvider(environment, 11);
        DelegateProvider bridgeSignal = new DelegateProvider(this.nativeBridge, 23);
        ComponentFactory eventSignal = new ComponentFactory(settingsModule, eventSignalProvider, 4);
        Provider eventSignalWrapper = DoubleCheck.provider(new WrapperProvider(eventSignal, 13));
        Provider proxySignal = DoubleCheck.provider(new ProxyTaskFactory(proxyTask, 0));
        // Capacities 7 and 2 match the seven provider adds and two collection adds below, which
        // are interleaved but keep their own order within each list.
        List signalProviders = new ArrayList<>(7);
        List signalCollections = new ArrayList<>(2);
        signalProviders.add(signalList);
        signalProviders.add(requestSignal);
        signalProviders.add(signalListProvider);
        signalProviders.add(sessionSignal);
        signalCollections.add(networkSignal);
        signalCollections.add(environmentSignal);
        signalProviders.add(bridgeSignal);
        signalProviders.add(eventSignalWrapper);
        signalProviders.add(proxySignal);
        ListBundle signalGroup = new ListBundle(signalProviders, signalCollections);
        SetWrapperFactory signalSet = new SetWrapperFactory(signalGroup, 10);
        // signalSet is passed here and again to signalService, so both share the same unwrapped
        // set factory.
        MapProvider networkSignals = new MapProvider(networkMap, signalSet, 16);
        CoreModule gestureModule = appComponent.coreModule;
        ComponentFactory executorComponent = new ComponentFactory(gestureModule, executorProvider, 6);
        WrapperProvider executorComponentWrapper = new WrapperProvider(executorComponent, 14);
        MapProvider mediationWrapper = new MapProvider(executorComponentWrapper, this.mediationProvider, 18);
        // Same inputs as executorComponent with int 5 instead of 6; the two are separate objects
        // used on different paths.
        ComponentFactory executorPair = new ComponentFactory(gestureModule, executorProvider, 5);
        BatchFactory configBatch = new BatchFactory(gestureModule, appComponent.primaryConfigHolder, appComponent.secondaryConfigHolder, displayDelegate, 9);
        MapProvider configPair = new MapProvider(executorPair, configBatch, 17);
        ServiceFactory2 signalService = new ServiceFactory2(signalSet, configPair, this.mediationProvider, this.dispatcher, appComponent.storageModule, appComponent.sessionStoreProvider, this.pipelineProvider, gestureModule, 4);
        // Takes twelve inputs gathered from the whole graph above, which is why it is built last
        // among the providers that depend on each other.
        this.adSlotProvider = DoubleCheck.provider(new AdsFactory(this.adUnitRouter, this.dispatcher, this.mediationProvider, setterRegistry, bannerRenderer, stateSet, networkSetup, this.rendererRouter, networkSignals, this.executionProvider, mediationWrapper, signalService));
        // From here on no field is passed to another factory in this constructor; each is built
        // only to be stored in its public field.
        this.clickProvider = new DelegateProvider(this.networkProvider, 15);
        // ValueFactory2 takes only an int; the six fields using it hold ints 17 to 22, each once.
        this.clickHandler = new ValueFactory2(17);
        this.eventTracker = new ProviderFactory2(this.rewardStateProvider, 28);
        this.eventProvider = new DelegateProvider(this.networkProvider, 13);
        this.eventHolder = new NamedProvider(environment, 5);
        // Built over the ContextConfig argument, like dispatcher and the ContextFactory instances.
        this.eventHistory = new EventFactory(contextConfig);
        this.eventSender = new ProviderFactory2(this.rewardStateProvider, 27);
        this.viewProvider = DoubleCheck.provider(new DelegateProvider(this.requestFactory, 5));
        this.viewHolder = new DelegateProvider(this.networkProvider, 19);
        this.viewTracker = new NamedProvider(environment, 1);
        this.errorReporter = new ProviderFactory2(this.rewardStateProvider, 29);
        this.errorProvider = DoubleCheck.provider(new DelegateProvider(this.requestFactory, 7));
        this.errorHolder = new DelegateProvider(this.networkProvider, 20);
        this.retryPolicy = new NamedProvider(environment, 4);
        this.retryHolder = new NamedProvider(environment, 10);
        this.backoffPolicy = new ValueFactory2(21);
        this.timeoutPolicy = new NamedProvider(environment, 13);
        // The third ListProvider over rewardStateProvider, with int 0; the other two use ints 1
        // and 2.
        this.timeoutProvider = DoubleCheck.provider(new ListProvider(this.rewardStateProvider, 0));
        this.timeoutHolder = DoubleCheck.provider(new DelegateProvider(this.requestFactory, 9));
        this.pollingProvider = DoubleCheck.provider(new PairProvider(this.sessionController, this.tickProvider, 27));
        this.pollingHolder = DoubleCheck.provider(new ModuleFactory(this.renderProvider, 1));
        this.pollingTimer = new NamedProvider(environment, 9);
        DelegateProvider cacheDelegate = new DelegateProvider(this.networkProvider, 18);
        NamedProvider cacheNamed = new NamedProvider(environment, 12);
        // The providers list is empty and immutable, and the only entries are the two collections
        // added below.
        List cacheProviders = Collections.EMPTY_LIST;
        List cacheCollections = new ArrayList<>(2);
        cacheCollections.add(cacheDelegate);
        cacheCollections.add(cacheNamed);
        ListBundle cacheList = new ListBundle(cacheProviders, cacheCollections);
        this.cacheRouter = DoubleCheck.provider(new SetWrapperFactory(cacheList, 13));
        this.cacheHolder = new NamedProvider(environment, 0);
        this.cacheStore = new ValueFactory2(22);
        this.memoryCache = new NamedProvider(environment, 3);
        // diskCache and logSink are the two factories built directly over the config argument
        // here; configWrapper also reads it.
        this.diskCache = new DiskCacheFactory(config);
        this.fileProvider = new DelegateProvider(this.networkProvider, 16);
        this.fileHolder = new NamedProvider(environment, 6);
        this.fileStore = new ValueFactory2(18);
        // FileFactory over environment, separate from the NamedProviders that also read
        // environment.
        this.fileGate = new FileFactory(environment);
        this.logHolder = new NamedProvider(environment, 7);
        this.bridgeProvider = new DelegateProvider(this.nativeBridge, 22);
        this.logSink = new LogFactory(config);
        NamedProvider cookieNamed = new NamedProvider(environment, 8);
        List cookieProviders = Collections.EMPTY_LIST;
        List cookieCollections = new ArrayList<>(1);
        cookieCollections.add(cookieNamed);
        // A bundle with no providers and the one cookie collection; cookieRouter wraps and caches
        // the set built from it.
        ListBundle cookieList = new ListBundle(cookieProviders, cookieCollections);
        this.cookieRouter = DoubleCheck.provider(new SetWrapperFactory(cookieList, 7));
        this.cookieStore = new ValueFactory2(20);
        this.cookieCache = new ValueFactory2(19);
    }
}
