/*
 * Builds one object graph inside a single constructor. It takes shared providers from the parent
 * AppComponent2 and from the constructor arguments, builds factories on top of them, and stores
 * the results in public fields that other code reads directly. Construction only allocates
 * factories, maps and lists; the real objects appear when get() is called on a provider. Steps run
 * top to bottom, and later factories take earlier fields as inputs, so the order of assignments is
 * a dependency order. Keyed maps and two-part lists bundle related providers, and adManager near
 * the end takes the widest set of them.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.DaggerCollections;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.dagger.internal.SingleCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Provider;

/**
 * Holds one graph of providers and factories, each in a final field set once by the constructor.
 * Many shared providers are wrapped with DoubleCheck.provider. coreSingle and coreWorker use
 * SingleCheck.provider instead.
 */
public final class AppComponent {
    /**
     * Set by a field initializer, which runs before the constructor body. It is therefore already
     * non-null when the constructor hands this out, and it always refers to the same object as
     * this.
     */
    public final AppComponent selfRef = this;
    /**
     * The parent graph. Most shared inputs below, such as coreModule, storageModule,
     * workerProvider and settingsProvider, are read from it rather than built here, so anything
     * else holding the same parent reaches the same providers.
     */
    public final AppComponent2 parentComponent;
    /**
     * Kept as passed in. The same object also feeds listenerProvider and typedChain.
     */
    public final TypedHolder appContext;
    public final SchedulerModule schedulerModule;
    /**
     * Every field declared with type Provider is assigned a DoubleCheck.provider result. Every
     * field declared with a concrete factory type holds an unwrapped factory, so any caching for
     * those fields has to come from the factory class itself.
     */
    public final Provider settingsProvider;
    public final Provider executorProvider;
    public final Provider requestProvider;
    public final RendererBuilder rendererFactory;
    public final ClockFactory timeSource;
    public final Provider defaultsProvider;
    public final Provider bridgeProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererMapProvider;
    public final Provider bridgeHolderProvider;
    public final ListBundle listHolder;
    public final Provider uiProvider;
    public final Provider proxyProvider;
    public final Provider userAgentProvider;
    public final FactoryProvider httpProvider;
    public final Provider httpClientFactory;
    public final BuilderProvider cookieStoreProvider;
    public final Provider cookieProvider;
    public final Provider networkProvider;
    public final ProviderFactory2 appMeasurementProvider;
    public final ProviderFactory2 inspectorProvider;
    public final MapSource measurementSettingsMap;
    public final Provider sessionProvider;
    public final ProviderFactory2 cookieSetterProvider;
    public final ProviderFactory2 renderInBrowserProvider;
    public final Provider contentUrlOptedOutProvider;
    public final ProviderFactory2 verticalOptedOutProvider;
    public final ProviderFactory2 appMeasurementConsentProvider;
    public final ProviderFactory2 inspectorGestureProvider;
    public final ProviderFactory2 testModeProvider;
    public final CombinedMapSupplier mergedSettingsMap;
    public final DeviceInfoFactory deviceHolder;
    public final Provider clientProvider;
    public final Provider adRequestProvider;
    public final Provider ticketProvider;
    public final ModuleFactory ticketHolder;
    public final InstanceHolder contextProviderHolder;
    public final Provider adRendererFactory;
    public final Provider lifecycleOwnerRef;
    public final Provider viewProvider;
    public final Provider viewFactoryProvider;
    public final Provider viewPoolProvider;
    public final FactoryProvider userAgentHolder;
    public final ClientFactory3 timerProvider;
    public final Provider loaderProvider;
    public final FactoryProvider loaderHolder;
    public final ContextWrapperFactory sessionWrapper;
    public final Provider sessionBinder;
    public final Provider networkSessionProvider;
    public final ModuleFactory settingsHolder;
    public final PingSenderFactory pingSender;
    public final MessageSender messageSender;
    public final ListenerFactory listenerProvider;
    public final ChainedFactory listenerChain;
    public final ListBundle listenerSet;
    public final WebViewLoader webViewLoader;
    public final Provider sdkConfigProvider;
    public final SdkConfigHolder sdkConfigHolder;
    public final RequestFactory2 pageLoadProvider;
    public final ValueFactory2 errorReporterProvider;
    public final ComponentFactory tabsProvider;
    public final ComponentFactory cacheProvider;
    public final ArgFactory cacheLogProvider;
    public final ModuleFactory scopeProvider;
    public final ModuleFactory listenerScopeProvider;
    public final ChainedFactory loggerProvider;
    public final ModuleFactory eventBusHolder;
    public final ComponentFactory bannerFactory;
    public final ModuleFactory adTrackerHolder;
    public final ArgFactory adTrackerProvider;
    public final ModuleFactory trackingHolder;
    public final ModuleFactory appIdHolder;
    public final ComponentFactory eventTracker;
    public final ModuleFactory eventContextProvider;
    public final NumberFactory firstNumberFactory;
    public final ComponentFactory gatewayProvider;
    public final NumberFactory secondNumberFactory;
    public final ModuleFactory gatewayHolder;
    public final ModuleFactory configHolder;
    public final Provider cacheStore;
    public final MultiFactory multiSourceFactory;
    public final ModuleFactory messageFactory;
    public final ProviderFactory schedulerHolder;
    public final Provider moduleBundleProvider;
    public final Provider adCreatorProvider;
    public final Provider settingsRouterProvider;
    public final Provider requestRouterProvider;
    public final Provider adManager;
    public final FactoryProvider userAgentReader;
    public final IdFactory idFactory;
    public final ProviderFactory2 sdkConfigReader;
    public final FactoryProvider userAgentSource;
    public final ClientFactory3 baseClient;
    public final ContextFactory contextFactory;
    public final ProviderFactory2 sdkConfigSource;
    public final Provider adRendererReader;
    public final FactoryProvider userAgentMapper;
    public final ClientFactory3 baseReader;
    public final ProviderFactory2 sdkConfigSupplier;
    public final Provider adRendererSource;
    public final FactoryProvider userAgentFormatter;
    public final ClientFactory3 baseWriter;
    public final ClientFactory3 baseLoader;
    public final IdFactory tokenIdFactory;
    public final ClientFactory3 baseTracker;
    public final Provider sdkConfigTask;
    public final Provider adRendererSupplier;
    public final Provider viewPoolReader;
    public final FactoryProvider userAgentSupplier;
    public final ClientFactory3 baseListener;
    public final IdFactory sessionIdFactory;
    public final Provider channelReader;
    public final Provider userAgentSet;
    public final ClientFactory3 baseHandler;
    public final IdFactory requestIdFactory;
    public final ClientFactory3 baseSender;
    public final UriFactory uriFactory;
    public final ClientFactory3 baseReporter;
    public final FactoryProvider loaderReader;
    public final IdFactory eventIdFactory;
    public final Provider map;

    /**
     * Seven inputs. executorInfo is used only by messageSender. typedHolder feeds appContext,
     * listenerProvider and typedChain. moduleBase feeds the ClientFactory3 instances,
     * moduleBundleProvider and uriFactory. contextConfig feeds schedulerModule, sessionProvider,
     * clientProvider and contextFactory. instanceSource and stringHolder are each wrapped once. No
     * argument is null-checked here, but a null parent fails with NullPointerException at its
     * first field read.
     */
    public AppComponent(AppComponent2 appComponent2, ExecutorInfo executorInfo, TypedHolder typedHolder, ModuleBase moduleBase, ContextConfig contextConfig, Provider instanceSource, StringHolder stringHolder) {
        this.parentComponent = appComponent2;
        this.appContext = typedHolder;
        // Built first because requestProvider, rendererFactory, loaderProvider and many later
        // factories take it as an input. Java rejects reading a final field through this before it
        // is definitely assigned, so moving a step below a line that reads it shows up as a
        // compile error rather than a null.
        this.schedulerModule = new SchedulerModule(contextConfig);
        // The DoubleCheck wrapper runs the factory once, under a lock, on the first get() and
        // returns the cached object afterwards. That gives one settingsProvider value per
        // component even though the ModuleFactory is created fresh here.
        this.settingsProvider = DoubleCheck.provider(new ModuleFactory(appComponent2.threadProvider, 28));
        // HashMixer.INSTANCE is a shared factory, but the DoubleCheck wrapper is new, so the cache
        // belongs to this component. Whether results are the same object across components depends
        // only on HashMixer's get().
        this.executorProvider = DoubleCheck.provider(HashMixer.INSTANCE);
        // Parent values are read once into locals so that every factory below receives the same
        // references.
        MainThreadModule mainThread = appComponent2.mainThreadHolder;
        IdFactory defaultIds = IdDefaults.INSTANCE;
        // Depends on schedulerModule and executorProvider, both assigned just above. The cached
        // request value is then shared by rendererFactory, bridgeHolderProvider, viewProvider and
        // pageLoadProvider.
        this.requestProvider = DoubleCheck.provider(new ArgsFactory(appComponent2.sessionProvider, mainThread, this.schedulerModule, this.executorProvider, defaultIds, 2));
        InstanceHolder lifecycleOwner = appComponent2.lifecycleOwner;
        CoreModule coreModule = appComponent2.coreModule;
        StorageModule storageModule = appComponent2.storageModule;
        // Kept unwrapped and later passed first to AdManagerFactory. It reads settingsProvider and
        // requestProvider, so both must be assigned before this line.
        this.rendererFactory = new RendererBuilder(lifecycleOwner, coreModule, storageModule, this.schedulerModule, defaultIds, this.settingsProvider, this.requestProvider);
        this.timeSource = new ClockFactory(coreModule);
        this.defaultsProvider = DoubleCheck.provider(DefaultsFactory.INSTANCE);
        // Combines parent modules with the clock factory and the stateless BODY_VERIFIER. It
        // becomes a common input of rendererMapProvider, adRendererFactory, requestRouterProvider
        // and the render pipeline.
        this.bridgeProvider = DoubleCheck.provider(new ArgsFactory(coreModule, this.timeSource, storageModule, StatelessFactory.BODY_VERIFIER, this.defaultsProvider, 1));
        this.signalsProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_UTILS);
        this.rendererProvider = DoubleCheck.provider(StatelessFactory.VIEW_FINDER);
        int mapSizeHint = MapSource.SIZE_HINT;
        // Sized for exactly the two entries put below. DaggerCollections picks a capacity that
        // holds that many entries without rehashing, and LinkedHashMap keeps insertion order, so
        // SIGNALS iterates before RENDERER.
        LinkedHashMap rendererMap = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        Provider signals = this.signalsProvider;
        // checkNotNull throws NullPointerException with the message "provider" if the value is
        // null, so a missing provider fails at construction instead of at lookup. Every map put
        // below follows the same guard.
        Preconditions.checkNotNull(signals, "provider");
        rendererMap.put(RecordKey.SIGNALS, signals);
        Provider renderer = this.rendererProvider;
        Preconditions.checkNotNull(renderer, "provider");
        rendererMap.put(RecordKey.RENDERER, renderer);
        MapSource rendererMapSource = new MapSource(rendererMap);
        PairFactory rendererPair = new PairFactory(this.bridgeProvider, rendererMapSource, 11);
        // The renderer map is wrapped twice: PairFactory joins bridgeProvider with the map source,
        // and ChainedFactory builds on that pair. Only the outer ChainedFactory result is cached.
        this.rendererMapProvider = DoubleCheck.provider(new ChainedFactory(rendererPair, 12));
        int setSizeHint = ListBundle.SIZE_HINT;
        List bridgeProviders = new ArrayList<>(2);
        // Collections.EMPTY_LIST is immutable, and adding to it throws
        // UnsupportedOperationException. bridgeSet therefore has two single entries and no
        // collection entries.
        List bridgeCollections = Collections.EMPTY_LIST;
        bridgeProviders.add(StatelessFactory.DEFAULT_PROVIDER);
        bridgeProviders.add(StatelessFactory.ACTIVITY_TRACKER);
        ListBundle bridgeSet = new ListBundle(bridgeProviders, bridgeCollections);
        Provider workerProvider = appComponent2.workerProvider;
        // bridgeSet keeps its two providers in add order: StatelessFactory.DEFAULT_PROVIDER first,
        // then StatelessFactory.ACTIVITY_TRACKER.
        this.bridgeHolderProvider = DoubleCheck.provider(new WebViewLoader(this.requestProvider, bridgeSet, workerProvider));
        // listHolder carries one single entry, ListSource.INSTANCE, and no collections. It feeds
        // listUiProvider together with uiProvider.
        List holderProviders = new ArrayList<>(1);
        List holderCollections = Collections.EMPTY_LIST;
        holderProviders.add(ListSource.INSTANCE);
        this.listHolder = new ListBundle(holderProviders, holderCollections);
        this.uiProvider = DoubleCheck.provider(new FactoryProvider(this.defaultsProvider, 26));
        // listUiProvider stays local. It is cached here and reaches the rest of the graph only
        // through proxyProvider.
        Provider listUiProvider = DoubleCheck.provider(new ComponentFactory(this.listHolder, this.uiProvider, 8));
        this.proxyProvider = DoubleCheck.provider(new ProxyFactory(this.bridgeHolderProvider, listUiProvider, 28));
        // Source of many FactoryProvider fields below, including httpProvider, userAgentHolder,
        // userAgentReader and userAgentSource. Each wraps this same cached provider with a
        // different integer argument, so all of them draw on one underlying value.
        this.userAgentProvider = DoubleCheck.provider(new ComponentFactory(appComponent2.settingsMapProvider, lifecycleOwner, 0));
        this.httpProvider = new FactoryProvider(this.userAgentProvider, 21);
        this.httpClientFactory = DoubleCheck.provider(StatelessFactory.COMPONENT_BASE);
        ModuleFactory coreSettings = new ModuleFactory(coreModule, 2);
        // Combines a ModuleFactory over coreModule with the parent's cookie store provider. It is
        // reused by cookieProvider's chain and by the channel built for serviceFactory.
        this.cookieStoreProvider = new BuilderProvider(coreSettings, appComponent2.cookieStoreProvider);
        ContentSettingsModule contentSettings = appComponent2.contentSettings;
        PairFactory cookieSettings = new PairFactory(this.cookieStoreProvider, contentSettings, 20);
        // cookiePair nests cookieSettings inside a pair with httpClientFactory, and the cached
        // cookieProvider is the ChainedFactory built on top of it.
        PairFactory cookiePair = new PairFactory(this.httpClientFactory, cookieSettings, 21);
        this.cookieProvider = DoubleCheck.provider(new ChainedFactory(cookiePair, 15));
        // The adds below are interleaved, but each list still receives its own entries in its own
        // add order. The singles are proxyProvider then cookieProvider; the collections are
        // rendererMapProvider then httpProvider.
        List networkProviders = new ArrayList<>(2);
        List networkCollections = new ArrayList<>(2);
        networkCollections.add(this.rendererMapProvider);
        networkProviders.add(this.proxyProvider);
        networkCollections.add(this.httpProvider);
        networkProviders.add(this.cookieProvider);
        ListBundle networkSet = new ListBundle(networkProviders, networkCollections);
        SetWrapperFactory networkSetFactory = new SetWrapperFactory(networkSet, 21);
        Provider settings = appComponent2.settingsProvider;
        // networkProvider is one of the most shared values. networkSessionProvider,
        // serviceFactory, both network renderers, adLoader, adManager and other factories read it,
        // so all of them share its single cached instance.
        this.networkProvider = DoubleCheck.provider(new PairFactory(settings, networkSetFactory, 25));
        this.appMeasurementProvider = new ProviderFactory2(appComponent2.adClientProvider, 13);
        Provider debugSettings = appComponent2.debugSettingsProvider;
        this.inspectorProvider = new ProviderFactory2(debugSettings, 10);
        // Two keys, two entries. String keys match exactly, and a second put with the same key
        // would replace the first rather than add an entry.
        LinkedHashMap measurementMap = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        ProviderFactory2 appMeasurement = this.appMeasurementProvider;
        // This guard and every later one follow the same rule as the renderer map: a null provider
        // throws before it can enter the map.
        Preconditions.checkNotNull(appMeasurement, "provider");
        measurementMap.put("setAppMeasurementNPA", appMeasurement);
        ProviderFactory2 inspector = this.inspectorProvider;
        Preconditions.checkNotNull(inspector, "provider");
        measurementMap.put("setInspectorServerData", inspector);
        this.measurementSettingsMap = new MapSource(measurementMap);
        // sessionProvider is cached once and read widely, for example by cookieSetterProvider,
        // sessionWrapper, sessionBinder, webViewLoader, adCreatorProvider and renderPipeline.
        this.sessionProvider = DoubleCheck.provider(new InjectFactory(contextConfig, coreModule, 1));
        this.cookieSetterProvider = new ProviderFactory2(this.sessionProvider, 14);
        Provider batchProvider = appComponent2.batchProvider;
        this.renderInBrowserProvider = new ProviderFactory2(batchProvider, 12);
        // The only one of the seven settings entries that is cached. The other six are plain
        // ProviderFactory2 instances with no wrapper added here.
        this.contentUrlOptedOutProvider = DoubleCheck.provider(new ProviderFactory2(contentSettings, 7));
        this.verticalOptedOutProvider = new ProviderFactory2(contentSettings, 8);
        this.appMeasurementConsentProvider = new ProviderFactory2(coreModule, 11);
        this.inspectorGestureProvider = new ProviderFactory2(debugSettings, 9);
        this.testModeProvider = new ProviderFactory2(debugSettings, 15);
        // Sized for the seven keys put below, so the map holds seven entries and iterates in the
        // order they are written.
        LinkedHashMap settingsMap = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        ProviderFactory2 cookieSetter = this.cookieSetterProvider;
        Preconditions.checkNotNull(cookieSetter, "provider");
        settingsMap.put("setCookie", cookieSetter);
        ProviderFactory2 renderInBrowser = this.renderInBrowserProvider;
        Preconditions.checkNotNull(renderInBrowser, "provider");
        settingsMap.put("setRenderInBrowser", renderInBrowser);
        Provider contentUrlOptedOut = this.contentUrlOptedOutProvider;
        Preconditions.checkNotNull(contentUrlOptedOut, "provider");
        settingsMap.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        ProviderFactory2 verticalOptedOut = this.verticalOptedOutProvider;
        Preconditions.checkNotNull(verticalOptedOut, "provider");
        settingsMap.put("contentVerticalOptedOutSetting", verticalOptedOut);
        ProviderFactory2 appMeasurementConsent = this.appMeasurementConsentProvider;
        Preconditions.checkNotNull(appMeasurementConsent, "provider");
        settingsMap.put("setAppMeasurementConsentConfig", appMeasurementConsent);
        ProviderFactory2 inspectorGesture = this.inspectorGestureProvider;
        Preconditions.checkNotNull(inspectorGesture, "provider");
        settingsMap.put("setInspectorGesture", inspectorGesture);
        ProviderFactory2 testMode = this.testModeProvider;
        Preconditions.checkNotNull(testMode, "provider");
        settingsMap.put("setTestMode", testMode);
        MapSource settingsMapSource = new MapSource(settingsMap);
        // Joins the two-entry measurement map with the seven-entry settings map; together they
        // hold nine distinct keys, and no key appears in both. The combined supplier is passed to
        // AdManagerFactory.
        this.mergedSettingsMap = new CombinedMapSupplier(this.measurementSettingsMap, settingsMapSource);
        Provider sessionStore = appComponent2.sessionStoreProvider;
        Provider httpClient = appComponent2.httpClientProvider;
        // Built only from parent providers. Its one consumer is adRequestProvider.
        this.deviceHolder = new DeviceInfoFactory(appComponent2.timerProvider, appComponent2.defaultsProvider, sessionStore, httpClient);
        this.clientProvider = DoubleCheck.provider(new InjectFactory(contextConfig, this.executorProvider, 0));
        Provider requestConfig = appComponent2.requestConfigProvider;
        // Needs deviceHolder and clientProvider from the lines just above. The cached value is
        // later shared by adCreatorProvider, the recursive renderer and adLoader.
        this.adRequestProvider = DoubleCheck.provider(new ValueFactory2(workerProvider, this.deviceHolder, this.clientProvider, requestConfig, 1));
        // ticketProvider is cached once and read by ticketHolder, which goes into moduleSet, and
        // by pageLoadProvider.
        this.ticketProvider = DoubleCheck.provider(new ComponentFactory(coreModule, mainThread, 18));
        this.ticketHolder = new ModuleFactory(this.ticketProvider, 24);
        // instanceSource is wrapped once, and the same wrapper is reused by adRendererFactory and
        // adTrackerHolder.
        this.contextProviderHolder = InstanceHolder.of(instanceSource);
        this.adRendererFactory = DoubleCheck.provider(new HolderFactory(this.bridgeProvider, this.contextProviderHolder, 1));
        // adRendererFactory feeds this wrapper and five more cached FactoryProvider wrappers
        // further down. Each wrapper caches its own result.
        this.lifecycleOwnerRef = DoubleCheck.provider(new FactoryProvider(this.adRendererFactory, 6));
        this.viewProvider = DoubleCheck.provider(new ProxyFactory(this.requestProvider, appComponent2.sessionProvider, 24));
        this.viewFactoryProvider = DoubleCheck.provider(new ArgFactory(this.uiProvider, httpClient, mainThread, 5));
        // viewPoolProvider, viewPoolSource and viewPoolReader all combine viewProvider and
        // viewFactoryProvider through ProxyFactory. Each has its own DoubleCheck, so nothing here
        // makes their results shared.
        this.viewPoolProvider = DoubleCheck.provider(new ProxyFactory(this.viewProvider, this.viewFactoryProvider, 26));
        this.userAgentHolder = new FactoryProvider(this.userAgentProvider, 14);
        this.timerProvider = new ClientFactory3(moduleBase, 2);
        // Backs loaderHolder, which goes into moduleSet, as well as signalLoader and loaderReader.
        // Each of those wraps it with its own integer argument.
        this.loaderProvider = DoubleCheck.provider(new ArgFactory(debugSettings, this.schedulerModule, this.executorProvider, 4));
        this.loaderHolder = new FactoryProvider(this.loaderProvider, 24);
        // Left unwrapped and reused by sessionBinder, bannerFactory and serviceFactory.
        this.sessionWrapper = new ContextWrapperFactory(this.sessionProvider);
        this.sessionBinder = DoubleCheck.provider(new PairFactory(this.sessionProvider, this.sessionWrapper, 15));
        // Pairs networkProvider with sessionProvider. It reaches the rest of the graph only
        // through serviceFactory.
        this.networkSessionProvider = DoubleCheck.provider(new ComponentFactory(this.networkProvider, this.sessionProvider, 3));
        this.settingsHolder = new ModuleFactory(settings, 12);
        // pingSender is the first single entry added to the startup set built below.
        this.pingSender = new PingSenderFactory(this.schedulerModule, this.sessionBinder, contentSettings, 8);
        this.messageSender = new MessageSender(executorInfo);
        this.listenerProvider = new ListenerFactory(typedHolder);
        this.listenerChain = new ChainedFactory(this.listenerProvider, 5);
        // defaultIds goes into the singles list and listenerChain into the collections list.
        // listenerSet is then shared by webViewLoader, cacheProvider and listenerScopeProvider.
        List listenerProviders = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(this.listenerChain);
        listenerProviders.add(defaultIds);
        this.listenerSet = new ListBundle(listenerProviders, listenerCollections);
        // This WebViewLoader is unwrapped and is a different object from the cached one inside
        // bridgeHolderProvider. It takes messageSender, sessionProvider and listenerSet instead.
        this.webViewLoader = new WebViewLoader(this.messageSender, this.sessionProvider, this.listenerSet);
        // sdkConfigSourceProvider is local and reaches the graph only through sdkConfigProvider.
        // sdkConfigProvider in turn backs sdkConfigHolder, pageLoadProvider, and several readers
        // and tasks below.
        Provider sdkConfigSourceProvider = DoubleCheck.provider(new ArgFactory(workerProvider, mainThread, this.schedulerModule, 1));
        this.sdkConfigProvider = DoubleCheck.provider(new ProxyFactory(workerProvider, sdkConfigSourceProvider, 7));
        this.sdkConfigHolder = new SdkConfigHolder(this.sdkConfigProvider);
        Provider authProvider = appComponent2.authProvider;
        // Reads ticketProvider and sdkConfigHolder, so both are assigned above. It becomes a
        // single entry of the startup set.
        this.pageLoadProvider = new RequestFactory2(this.sdkConfigHolder, authProvider, this.sdkConfigProvider, this.ticketProvider, this.schedulerModule, this.requestProvider, 8);
        Provider clockProvider = appComponent2.clockProvider;
        Provider storageProvider = appComponent2.storageProvider;
        this.errorReporterProvider = new ValueFactory2(clockProvider, this.schedulerModule, coreModule, storageProvider, 2);
        this.tabsProvider = new ComponentFactory(workerProvider, this.schedulerModule, 9);
        this.cacheProvider = new ComponentFactory(coreModule, this.listenerSet, 11);
        Provider parentCache = appComponent2.cacheProvider;
        Provider logProvider = appComponent2.logProvider;
        Provider parentUi = appComponent2.uiProvider;
        this.cacheLogProvider = new ArgFactory(parentCache, logProvider, parentUi, 6);
        this.scopeProvider = new ModuleFactory(this.sessionProvider, 14);
        this.listenerScopeProvider = new ModuleFactory(this.listenerSet, 8);
        // This ContextValueFactory and the ones at creatorContext and rendererContext all take
        // contextConfig and differ only in their integer argument: 0, 1 and 2.
        ContextValueFactory loggerContext = new ContextValueFactory(contextConfig, 0);
        this.loggerProvider = new ChainedFactory(loggerContext, 16);
        this.eventBusHolder = new ModuleFactory(coreModule, 13);
        this.bannerFactory = new ComponentFactory(this.sessionWrapper, this.sessionBinder, 12);
        this.adTrackerHolder = new ModuleFactory(this.contextProviderHolder, 18);
        this.adTrackerProvider = new ArgFactory(this.schedulerModule, storageModule, mainThread, 7);
        this.trackingHolder = new ModuleFactory(coreModule, 10);
        Provider appIdProvider = appComponent2.appIdProvider;
        Provider appIdSource = DoubleCheck.provider(new ComponentFactory(appIdProvider, coreModule, 2));
        this.appIdHolder = new ModuleFactory(appIdSource, 7);
        this.eventTracker = new ComponentFactory(coreModule, storageModule, 16);
        this.eventContextProvider = new ModuleFactory(coreModule, 20);
        this.firstNumberFactory = new NumberFactory(24);
        Provider parentGateway = appComponent2.gatewayProvider;
        this.gatewayProvider = new ComponentFactory(parentGateway, coreModule, 15);
        this.secondNumberFactory = new NumberFactory(23);
        this.gatewayHolder = new ModuleFactory(batchProvider, 17);
        this.configHolder = new ModuleFactory(storageProvider, 9);
        // Caches a ModuleFactory over the parent cache. The cached value is shared by
        // multiSourceFactory and cacheStoreModule.
        this.cacheStore = DoubleCheck.provider(new ModuleFactory(parentCache, 4));
        // Takes eight dependencies, mixing parent providers with sessionProvider, schedulerModule
        // and cacheStore.
        this.multiSourceFactory = new MultiFactory(settings, defaultIds, appComponent2.networkProvider, this.sessionProvider, this.schedulerModule, this.cacheStore, parentCache, appComponent2.versionProvider);
        this.messageFactory = new ModuleFactory(coreModule, 19);
        InstanceHolder stringHolderInstance = InstanceHolder.of(stringHolder);
        this.schedulerHolder = new ProviderFactory(stringHolderInstance, 1);
        // The factories created from here through coreScheduler are used only as startup set
        // entries. scheduler is just a local alias of schedulerModule.
        ComponentFactory defaultsExecutor = new ComponentFactory(this.defaultsProvider, this.executorProvider, 14);
        SchedulerModule scheduler = this.schedulerModule;
        ArgFactory authTokenFactory = new ArgFactory(appComponent2.authTokenProvider, scheduler, defaultIds, 9);
        ModuleFactory debugSettingsModule = new ModuleFactory(debugSettings, 16);
        ArgsFactory settingsArgs = new ArgsFactory(settings, defaultIds, this.sessionProvider, scheduler, lifecycleOwner, 3);
        ModuleFactory schedulerSettings = new ModuleFactory(scheduler, 15);
        ArgFactory storageArgs = new ArgFactory(coreModule, storageProvider, settings, 8);
        ComponentFactory logLevelFactory = new ComponentFactory(scheduler, appComponent2.logLevelProvider, 10);
        ModuleFactory coreModuleFactory = new ModuleFactory(coreModule, 6);
        ComponentFactory coreScheduler = new ComponentFactory(coreModule, scheduler, 13);
        // Startup providers collected into one set (37 single entries plus one collection).
        ListBundle.Builder setBuilder = new ListBundle.Builder(37, 1);
        // settingsHolder is the one collection entry. Every add below is a single entry, 37 in
        // all, which matches the Builder sizes. Keep both numbers in step when entries
        // change.
        setBuilder.addAll(this.settingsHolder);
        setBuilder.add(this.pingSender);
        setBuilder.add(this.webViewLoader);
        setBuilder.add(this.pageLoadProvider);
        setBuilder.add(this.errorReporterProvider);
        setBuilder.add(this.tabsProvider);
        setBuilder.add(this.cacheProvider);
        setBuilder.add(this.cacheLogProvider);
        setBuilder.add(this.scopeProvider);
        setBuilder.add(this.listenerScopeProvider);
        setBuilder.add(this.loggerProvider);
        setBuilder.add(this.eventBusHolder);
        setBuilder.add(this.bannerFactory);
        setBuilder.add(this.adTrackerHolder);
        setBuilder.add(this.adTrackerProvider);
        setBuilder.add(this.trackingHolder);
        setBuilder.add(this.appIdHolder);
        setBuilder.add(this.eventTracker);
        setBuilder.add(clockProvider);
        setBuilder.add(this.eventContextProvider);
        setBuilder.add(appComponent2.eventProvider);
        setBuilder.add(this.firstNumberFactory);
        setBuilder.add(this.gatewayProvider);
        setBuilder.add(this.secondNumberFactory);
        setBuilder.add(this.gatewayHolder);
        setBuilder.add(this.configHolder);
        setBuilder.add(this.multiSourceFactory);
        setBuilder.add(this.messageFactory);
        setBuilder.add(this.schedulerHolder);
        setBuilder.add(defaultsExecutor);
        setBuilder.add(authTokenFactory);
        setBuilder.add(debugSettingsModule);
        setBuilder.add(settingsArgs);
        setBuilder.add(schedulerSettings);
        setBuilder.add(storageArgs);
        setBuilder.add(logLevelFactory);
        setBuilder.add(coreModuleFactory);
        setBuilder.add(coreScheduler);
        // Built once and passed only to startupValues, so the startup entries reach the rest of
        // the graph only through serviceFactory.
        ListBundle startupSet = setBuilder.build();
        ValueFactory2 startupValues = new ValueFactory2(coreModule, startupSet, this.settingsProvider, sessionStore, 3);
        // Unwrapped and used twice: by the channel below and by adManager.
        ServiceFactory3 serviceFactory = new ServiceFactory3(this.networkProvider, storageModule, this.sessionWrapper, this.timeSource, this.sessionBinder, this.networkSessionProvider, contentSettings, this.defaultsProvider, startupValues, this.schedulerModule);
        ChannelFactory channel = new ChannelFactory((Provider) coreModule, (Provider) serviceFactory, this.httpClientFactory, (Provider) this.cookieStoreProvider, (Provider) contentSettings, 7);
        // Cached once and read by two cached ModuleFactory wrappers: channelHolder in moduleSet
        // and channelReader near the end.
        Provider channelProvider = DoubleCheck.provider(new PairFactory(channel, contentSettings, 19));
        Provider channelHolder = DoubleCheck.provider(new ModuleFactory(channelProvider, 0));
        // moduleSet has five singles (ticketHolder, lifecycleOwnerRef, viewPoolProvider,
        // loaderHolder, channelHolder) and two collections (userAgentHolder, timerProvider),
        // matching the ArrayList capacities. A capacity is only a starting size; extra adds would
        // still succeed.
        List moduleProviders = new ArrayList<>(5);
        List moduleCollections = new ArrayList<>(2);
        moduleProviders.add(this.ticketHolder);
        moduleProviders.add(this.lifecycleOwnerRef);
        moduleProviders.add(this.viewPoolProvider);
        moduleCollections.add(this.userAgentHolder);
        moduleCollections.add(this.timerProvider);
        moduleProviders.add(this.loaderHolder);
        moduleProviders.add(channelHolder);
        ListBundle moduleSet = new ListBundle(moduleProviders, moduleCollections);
        // Pairs moduleBase with moduleSet. The cached bundle reaches adLoader through the
        // moduleBundle local.
        this.moduleBundleProvider = DoubleCheck.provider(new PairFactory(moduleBase, moduleSet, 3));
        ContextValueFactory creatorContext = new ContextValueFactory(contextConfig, 1);
        // idHashProvider is read only by adCreatorProvider.
        Provider idHashProvider = DoubleCheck.provider(IdHashUtil.INSTANCE);
        // Takes nine inputs, including adRequestProvider, sdkConfigHolder and the creator context.
        // Its cached value reaches adManager only through adLoader.
        this.adCreatorProvider = DoubleCheck.provider(new AdCreatorFactory(this.adRequestProvider, storageModule, this.sdkConfigHolder, authProvider, this.sessionProvider, creatorContext, idHashProvider, workerProvider, appIdProvider));
        ChainedFactory typedChain = new ChainedFactory(typedHolder, 4);
        ContextValueFactory rendererContext = new ContextValueFactory(contextConfig, 2);
        ClientFactory3 rendererClient = new ClientFactory3(moduleBase, 14);
        Provider moduleBundle = this.moduleBundleProvider;
        // Shares typedChain, rendererContext and rendererClient with rendererRegistry, so both are
        // built from the same factory objects.
        RequestFactory2 recursiveRenderer = new RequestFactory2(lifecycleOwner, typedChain, rendererContext, rendererClient, this.adRequestProvider, this.clientProvider, 5);
        // Renderer factories keyed by renderer name.
        LinkedHashMap recursiveMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        // This map and the two below name the renderers. rendererDirectory receives all three
        // maps, four named entries in total: one here, two in networkRenderers and one in
        // firstPartyRenderers.
        recursiveMap.put("RecursiveRendererNative", recursiveRenderer);
        MapSource recursiveRenderers = new MapSource(recursiveMap);
        // The component is handed to thirdPartyConfig, rtbConfig and firstPartyRenderer while
        // still under construction. Fields assigned below this line, such as adManager and map,
        // read as null through this reference until the constructor returns.
        InstanceHolder selfHolder = InstanceHolder.wrap(this);
        Provider session = this.sessionProvider;
        RendererConfigFactory thirdPartyConfig = new RendererConfigFactory(session, selfHolder, appComponent2.rendererProvider, 2);
        Provider parentView = appComponent2.viewProvider;
        BridgeFactory thirdPartyRenderer = new BridgeFactory(this.networkProvider, parentView, appComponent2.adViewProvider, thirdPartyConfig, 13);
        // The two network renderers differ in two inputs. thirdPartyRenderer uses the parent's
        // adViewProvider and a config over the parent renderer provider. rtbRenderer uses
        // cacheStoreModule and a config over storageModule.
        ModuleFactory cacheStoreModule = new ModuleFactory(this.cacheStore, 3);
        Provider adCreator = this.adCreatorProvider;
        RendererConfigFactory rtbConfig = new RendererConfigFactory(session, selfHolder, storageModule, 3);
        BridgeFactory rtbRenderer = new BridgeFactory(this.networkProvider, parentView, cacheStoreModule, rtbConfig, 13);
        LinkedHashMap networkRendererMap = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        networkRendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        networkRendererMap.put("RtbRendererNative", rtbRenderer);
        MapSource networkRenderers = new MapSource(networkRendererMap);
        // coreSingle is read only through coreWorker, and coreWorker only by renderPipeline.
        // SingleCheck caches without locking, so racing first calls may run the factory more than
        // once.
        Provider coreSingle = SingleCheck.provider(new ProviderFactory2(coreModule, 5));
        Provider coreWorker = SingleCheck.provider(new ProxyFactory(coreSingle, workerProvider, 23));
        this.settingsRouterProvider = DoubleCheck.provider(new ArgFactory(coreModule, settings, this.settingsProvider, 0));
        // Wraps the parent's jobRegistry. The same registry also goes into rendererRegistry below.
        TaskFactory jobTask = new TaskFactory(appComponent2.jobRegistry, 13);
        // Depends on settingsRouterProvider from the line above and on bridgeProvider. Its cached
        // value is shared by renderState and renderPipeline through the requestRouter local.
        this.requestRouterProvider = DoubleCheck.provider(new RequestFactory2(this.sessionProvider, appIdProvider, this.settingsRouterProvider, storageModule, this.bridgeProvider, jobTask, 1));
        // Cached once and passed to renderState, renderPipeline and firstPartyRenderer, so all
        // three receive the same provider.
        Provider signalDefaults = DoubleCheck.provider(SignalDefaults.INSTANCE);
        Provider requestRouter = this.requestRouterProvider;
        Provider sdkVersion = appComponent2.sdkVersionProvider;
        // renderState and renderPipeline share a tail of inputs: requestRouter, sessionStore,
        // httpClient, requestConfig, sdkVersion and signalDefaults. renderPipeline also takes
        // renderState itself.
        Provider renderState = DoubleCheck.provider(new AdCreatorFactory(this.schedulerModule, appComponent2.rendererProvider, requestRouter, this.sessionProvider, sessionStore, httpClient, requestConfig, sdkVersion, signalDefaults));
        RenderPipelineFactory renderPipeline = new RenderPipelineFactory(this.sessionProvider, coreWorker, appIdProvider, storageModule, this.bridgeProvider, this.schedulerModule, renderState, requestRouter, settings, sessionStore, httpClient, requestConfig, sdkVersion, signalDefaults);
        ChainedFactory pipelineChain = new ChainedFactory(renderPipeline, 9);
        // renderPipeline enters pipelinePair twice, once directly and once through pipelineChain.
        // It is not wrapped, so no wrapper here caches its output.
        PairFactory pipelinePair = new PairFactory(renderPipeline, pipelineChain, 8);
        BridgeFactory firstPartyRenderer = new BridgeFactory(selfHolder, pipelinePair, appComponent2.firstPartyProvider, signalDefaults, 12);
        LinkedHashMap firstPartyMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        firstPartyMap.put("FirstPartyRenderer", firstPartyRenderer);
        MapSource firstPartyRenderers = new MapSource(firstPartyMap);
        Provider rendererRegistry = DoubleCheck.provider(new ChannelFactory((Provider) lifecycleOwner, (Provider) rendererContext, (Provider) rendererClient, (Provider) typedChain, (Provider) appComponent2.jobRegistry, 4));
        // Gathers the three renderer maps, rendererRegistry and listenerProvider. adLoader is its
        // only consumer.
        Provider rendererDirectory = DoubleCheck.provider(new ChannelFactory(recursiveRenderers, networkRenderers, firstPartyRenderers, rendererRegistry, this.listenerProvider));
        // Stays unwrapped and feeds only adManager. It brings together the request, module bundle,
        // creator and renderer directory.
        AdLoaderFactory adLoader = new AdLoaderFactory(coreModule, this.networkProvider, this.adRequestProvider, moduleBundle, adCreator, requestConfig, rendererDirectory, settings, this.clientProvider, this.settingsProvider);
        TaskFactory loaderConfigTask = new TaskFactory(this.sdkConfigProvider, 2);
        Provider loaderRendererProvider = DoubleCheck.provider(new FactoryProvider(this.adRendererFactory, 8));
        // loaderSet holds loaderConfigTask then loaderRendererProvider and no collections. The
        // cached wrapper around it is passed to adManager.
        List loaderProviders = new ArrayList<>(2);
        List loaderCollections = Collections.EMPTY_LIST;
        loaderProviders.add(loaderConfigTask);
        loaderProviders.add(loaderRendererProvider);
        ListBundle loaderSet = new ListBundle(loaderProviders, loaderCollections);
        Provider loaderSetProvider = DoubleCheck.provider(new SetWrapperFactory(loaderSet, 14));
        // coreFactory and deviceFactory take different sources. deviceFactory is reused by
        // appChannel and infoBridge.
        FactoryProvider coreFactory = new FactoryProvider(coreModule, 28);
        FactoryProvider deviceFactory = new FactoryProvider(appComponent2.deviceModule, 29);
        Provider headerProvider = appComponent2.headerProvider;
        Provider threadProvider = appComponent2.threadProvider;
        // appChannel is reused by networkChannel and sessionChannel, so both see the same factory
        // object.
        ChannelFactory appChannel = new ChannelFactory(coreModule, appComponent2.appModule, deviceFactory, headerProvider, threadProvider, 6);
        ChannelFactory networkChannel = new ChannelFactory(coreFactory, appChannel, threadProvider, coreModule, storageModule);
        FactoryProvider sessionFactory = new FactoryProvider(this.sessionProvider, 25);
        PairFactory sessionChannel = new PairFactory(sessionFactory, appChannel, 14);
        // networkRequest is the only entry of networkSources, stored under the key "Network".
        RequestFactory2 networkRequest = new RequestFactory2(coreModule, this.schedulerModule, sessionChannel, settings, this.httpClientFactory, this.settingsProvider);
        LinkedHashMap networkMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        networkMap.put("Network", networkRequest);
        MapSource networkSources = new MapSource(networkMap);
        TaskFactory signalConfigTask = new TaskFactory(this.sdkConfigProvider, 1);
        Provider signalRendererProvider = DoubleCheck.provider(new FactoryProvider(this.adRendererFactory, 10));
        Provider signalSource = DoubleCheck.provider(new SignalFactory(coreModule, this.schedulerModule, storageModule, contentSettings, logProvider, threadProvider, defaultIds, 0));
        Provider signalTask = DoubleCheck.provider(new TaskFactory(signalSource, 12));
        Provider viewPoolSource = DoubleCheck.provider(new ProxyFactory(this.viewProvider, this.viewFactoryProvider, 25));
        FactoryProvider signalUserAgent = new FactoryProvider(this.userAgentProvider, 17);
        ClientFactory3 signalClient = new ClientFactory3(moduleBase, 11);
        FactoryProvider signalLoader = new FactoryProvider(this.loaderProvider, 23);
        ComponentFactory coreGateway = new ComponentFactory(coreModule, parentGateway, 4);
        Provider gatewayChain = DoubleCheck.provider(new ChainedFactory(coreGateway, 13));
        // Same layout as moduleSet. The six singles are the config task, renderer provider, signal
        // task, view pool, loader and gateway chain; the two collections are the user agent and
        // client entries.
        List signalProviders = new ArrayList<>(6);
        List signalCollections = new ArrayList<>(2);
        signalProviders.add(signalConfigTask);
        signalProviders.add(signalRendererProvider);
        signalProviders.add(signalTask);
        signalProviders.add(viewPoolSource);
        signalCollections.add(signalUserAgent);
        signalCollections.add(signalClient);
        signalProviders.add(signalLoader);
        signalProviders.add(gatewayChain);
        ListBundle networkSignalSet = new ListBundle(signalProviders, signalCollections);
        // Used twice: paired with networkSources for adManager, and as the first input of
        // adManagerSources.
        SetWrapperFactory networkSignals = new SetWrapperFactory(networkSignalSet, 10);
        PairFactory networkSignalPair = new PairFactory(networkSources, networkSignals, 16);
        // coreSettingsFactory and coreSettingsInfo both combine coreModule and settings, but they
        // are separate objects, differ in their integer argument, and feed different pairs.
        ComponentFactory coreSettingsFactory = new ComponentFactory(coreModule, settings, 6);
        ChainedFactory coreSettingsChain = new ChainedFactory(coreSettingsFactory, 14);
        PairFactory settingsNetworkPair = new PairFactory(coreSettingsChain, this.networkProvider, 18);
        ComponentFactory coreSettingsInfo = new ComponentFactory(coreModule, settings, 5);
        BridgeFactory infoBridge = new BridgeFactory(coreModule, appComponent2.primaryInfoProvider, appComponent2.secondaryInfoProvider, deviceFactory, 9);
        PairFactory infoPair = new PairFactory(coreSettingsInfo, infoBridge, 17);
        // Takes networkSignals and infoPair plus shared modules. It is the last input handed to
        // AdManagerFactory.
        MultiFactory adManagerSources = new MultiFactory(networkSignals, infoPair, this.networkProvider, this.schedulerModule, storageModule, threadProvider, this.settingsProvider, coreModule, 4);
        // The widest consumer in the graph. It takes twelve inputs, every one assigned above,
        // among them rendererFactory, mergedSettingsMap, adLoader, serviceFactory and the signal
        // and info pairs. DoubleCheck calls none of them until adManager.get() runs.
        this.adManager = DoubleCheck.provider(new AdManagerFactory(this.rendererFactory, this.schedulerModule, this.networkProvider, this.mergedSettingsMap, adLoader, loaderSetProvider, networkChannel, serviceFactory, networkSignalPair, this.clientProvider, settingsNetworkPair, adManagerSources));
        // Fields assigned from here to the end are read nowhere else in this constructor. Several
        // reuse one source with different integer arguments, such as userAgentProvider,
        // sdkConfigProvider, adRendererFactory, loaderProvider and moduleBase.
        this.userAgentReader = new FactoryProvider(this.userAgentProvider, 15);
        // The IdFactory fields take only an integer and draw no inputs from the graph.
        this.idFactory = new IdFactory(17);
        this.sdkConfigReader = new ProviderFactory2(this.sdkConfigProvider, 28);
        this.userAgentSource = new FactoryProvider(this.userAgentProvider, 13);
        this.baseClient = new ClientFactory3(moduleBase, 5);
        this.contextFactory = new ContextFactory(contextConfig);
        this.sdkConfigSource = new ProviderFactory2(this.sdkConfigProvider, 27);
        this.adRendererReader = DoubleCheck.provider(new FactoryProvider(this.adRendererFactory, 5));
        this.userAgentMapper = new FactoryProvider(this.userAgentProvider, 19);
        this.baseReader = new ClientFactory3(moduleBase, 1);
        this.sdkConfigSupplier = new ProviderFactory2(this.sdkConfigProvider, 29);
        this.adRendererSource = DoubleCheck.provider(new FactoryProvider(this.adRendererFactory, 7));
        this.userAgentFormatter = new FactoryProvider(this.userAgentProvider, 20);
        this.baseWriter = new ClientFactory3(moduleBase, 4);
        this.baseLoader = new ClientFactory3(moduleBase, 10);
        this.tokenIdFactory = new IdFactory(21);
        this.baseTracker = new ClientFactory3(moduleBase, 13);
        // The only cached TaskFactory over sdkConfigProvider. loaderConfigTask and
        // signalConfigTask above wrap the same provider but are not cached themselves.
        this.sdkConfigTask = DoubleCheck.provider(new TaskFactory(this.sdkConfigProvider, 0));
        this.adRendererSupplier = DoubleCheck.provider(new FactoryProvider(this.adRendererFactory, 9));
        this.viewPoolReader = DoubleCheck.provider(new ProxyFactory(this.viewProvider, this.viewFactoryProvider, 27));
        this.userAgentSupplier = new FactoryProvider(this.userAgentProvider, 16);
        this.baseListener = new ClientFactory3(moduleBase, 6);
        this.sessionIdFactory = new IdFactory(18);
        this.channelReader = DoubleCheck.provider(new ModuleFactory(channelProvider, 1));
        // userAgentBundle has no singles and two collections, userAgentEntry then userAgentClient.
        // Its singles list is the shared immutable empty list.
        FactoryProvider userAgentEntry = new FactoryProvider(this.userAgentProvider, 18);
        ClientFactory3 userAgentClient = new ClientFactory3(moduleBase, 12);
        List userAgentProviders = Collections.EMPTY_LIST;
        List userAgentCollections = new ArrayList<>(2);
        userAgentCollections.add(userAgentEntry);
        userAgentCollections.add(userAgentClient);
        ListBundle userAgentBundle = new ListBundle(userAgentProviders, userAgentCollections);
        this.userAgentSet = DoubleCheck.provider(new SetWrapperFactory(userAgentBundle, 13));
        this.baseHandler = new ClientFactory3(moduleBase, 0);
        this.requestIdFactory = new IdFactory(22);
        this.baseSender = new ClientFactory3(moduleBase, 3);
        // Takes moduleBase alone, unlike the ClientFactory3 fields, which pair it with an integer.
        this.uriFactory = new UriFactory(moduleBase);
        this.baseReporter = new ClientFactory3(moduleBase, 7);
        this.loaderReader = new FactoryProvider(this.loaderProvider, 22);
        this.eventIdFactory = new IdFactory(20);
        // Built like userAgentSet: an empty singles list and one collection, mapClient, wrapped in
        // a cached SetWrapperFactory. It is the last field assigned, so every final field is set
        // once this line runs.
        ClientFactory3 mapClient = new ClientFactory3(moduleBase, 8);
        List mapProviders = Collections.EMPTY_LIST;
        List mapCollections = new ArrayList<>(1);
        mapCollections.add(mapClient);
        ListBundle mapBundle = new ListBundle(mapProviders, mapCollections);
        this.map = DoubleCheck.provider(new SetWrapperFactory(mapBundle, 7));
    }
}
