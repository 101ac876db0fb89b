/*
 * Wires a graph of dependency providers for one host and then assembles a FrameHolder from it. The
 * constructor takes shared providers from two parent components and builds local factories over
 * the HostState and ListenerModule. It wraps most of them in DoubleCheck so each yields one cached
 * instance per component, and groups many into ListBundle pairs that feed set-producing factories
 * stored in public fields. buildHost reads those fields and the parent components, so it relies on
 * the constructor having run in full. Each buildHost call creates a new FrameHolder and its
 * JsonProcessor and sets, while the provider fields keep returning their cached instances.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.dagger.internal.SetBuilder;
import java.util.concurrent.Executor;

public final class ServiceComponent extends ComponentBase {
    /**
     * Read by buildHost only for its fileProvider; the constructor takes its other providers from
     * the coreComponent argument directly.
     */
    public final AppComponent2 parentComponent;
    /**
     * buildHost reads bindings, networkProvider, context, mapperProvider and threadPolicyProvider
     * from this component.
     */
    public final AppComponent4 dataComponent;
    /**
     * buildHost takes reportPacket, connectionInfo and userAgent from this state and calls
     * createHeader on it; the constructor also passes it to three HostStateFactory instances.
     */
    public final HostState config;
    /**
     * buildHost takes fallbackProvider and extensions from this module and calls resolveChannels
     * on it.
     */
    public final ListenerModule uiContext;
    /**
     * Every provider field from here to controller is assigned a DoubleCheck.provider wrapper in
     * the constructor, so after the first get() each returns the same instance.
     */
    public final Provider sessionProvider;
    public final Provider dispatcherProvider;
    public final Provider routeTable;
    public final Provider cacheStore;
    public final Provider authService;
    public final Provider repository;
    public final Provider syncManager;
    public final Provider networkClient;
    public final Provider userSession;
    public final Provider historyStore;
    public final Provider pageLoader;
    public final Provider settingsStore;
    public final Provider inboxManager;
    public final Provider clipboard;
    public final Provider navigator;
    public final Provider downloader;
    public final Provider tracker;
    public final Provider coordinator;
    public final Provider controller;

    /**
     * Factories are constructed here in statement order, but a DoubleCheck-wrapped factory is only
     * asked for an instance on the first get() of its wrapper. The order still matters, because
     * later factories take earlier locals and fields as arguments.
     */
    public ServiceComponent(AppComponent2 coreComponent, AppComponent4 appComponent, HostState hostState, ListenerModule uiContext) {
        this.parentComponent = coreComponent;
        this.dataComponent = appComponent;
        this.config = hostState;
        this.uiContext = uiContext;
        // Three HostStateFactory instances share hostState and differ only in the int (0 here, 3
        // and 2 below); this one is passed to most factories that follow.
        HostStateFactory hostFactory = new HostStateFactory(hostState, 0);
        Provider contextProvider = appComponent.context;
        Provider moduleState = coreComponent.moduleState;
        // contextFactory backs both contextChain here and contextUser further down, so both chains
        // sit over the same cached instance.
        Provider contextFactory = DoubleCheck.provider(new ContextFactory(contextProvider, hostFactory, 0));
        Provider contextChain = DoubleCheck.provider(new ChainFactory(contextFactory, 10));
        Provider cryptoProvider = coreComponent.cryptoProvider;
        // cryptoFactory feeds both cryptoBridge and binderProvider, which then share its one
        // cached instance.
        Provider cryptoFactory = DoubleCheck.provider(new SwitchFactory(cryptoProvider, 16));
        // jsonProvider is reused by bridgeProvider and by every SingletonFactory(binderProvider,
        // jsonProvider, n) below (n = 3, 2, 5, 4), each of which becomes a separate cached
        // provider.
        Provider jsonProvider = DoubleCheck.provider(new JsonFactory(hostFactory, 0));
        StorageModule storageModule = coreComponent.storageModule;
        ProviderWrapper rendererFactory = appComponent.rendererFactory;
        Provider bridgeProvider = DoubleCheck.provider(new BridgeFactory(hostFactory, storageModule, jsonProvider, rendererFactory));
        CoreModule coreModule = coreComponent.coreModule;
        // coreBridge and cryptoBridge both wrap bridgeProvider, so bridgeProvider must be built
        // first.
        Provider coreBridge = DoubleCheck.provider(new SingletonFactory(coreModule, bridgeProvider, 0));
        Provider cryptoBridge = DoubleCheck.provider(new SingletonFactory(bridgeProvider, cryptoFactory, 1));
        Provider ioExecutorProvider = coreComponent.ioExecutorProvider;
        Provider clockProvider = coreComponent.clockProvider;
        // binderProvider needs cryptoFactory, both bridges, the IO executor and the clock. It is
        // also passed unwrapped to CoordinatorFactory at the end.
        Provider binderProvider = DoubleCheck.provider(new FactoryBinder(cryptoFactory, coreBridge, ioExecutorProvider, cryptoBridge, clockProvider, 0));
        Provider binderJson = DoubleCheck.provider(new SingletonFactory(binderProvider, jsonProvider, 3));
        // uiFactory, uiChain and outerUiChain are not DoubleCheck-wrapped, so what each get() on
        // them returns is up to those factories. uiFactory also goes directly into
        // compositeProvider and moduleChannel.
        UiContextFactory uiFactory = new UiContextFactory(uiContext, 2);
        UiChainFactory uiChain = new UiChainFactory(uiFactory, 10);
        UiChainFactory outerUiChain = new UiChainFactory(uiChain, 11);
        int flags = ListBundle.SIZE_HINT;
        // First list: single providers, second list: providers of collections
        List sessionItems = new ArrayList<>(2);
        List sessionGroups = new ArrayList<>(3);
        // Adds to the two lists are interleaved, so only the order within each list can matter.
        // Moving an add across the two lists changes which argument of ListBundle it reaches.
        sessionGroups.add(appComponent.sessionBindings);
        sessionGroups.add(appComponent.sessionDefaults);
        sessionItems.add(contextChain);
        sessionGroups.add(binderJson);
        sessionItems.add(outerUiChain);
        // Each ArrayList's initial capacity equals the adds that follow it: here 2 items and 3
        // groups.
        ListBundle sessionSet = new ListBundle(sessionItems, sessionGroups);
        // sessionProvider is read again when the download set is built, and buildHost calls get()
        // on it.
        this.sessionProvider = DoubleCheck.provider(new SetWrapperFactory(sessionSet, 3));
        // dispatcherProvider is paired with ioExecutorProvider in seven SingletonFactory wrappers
        // below (n = 10, 13, 16, 9, 20, 15, 12), one per set it joins.
        this.dispatcherProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_UTILS);
        // The SingletonFactory(dispatcherProvider, ioExecutorProvider, n) calls differ only in the
        // trailing int. Each one is its own provider with its own DoubleCheck wrapper, so they are not
        // interchangeable.
        Provider dispatcherExecutor = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 10));
        HostStateFactory altHostFactory = new HostStateFactory(hostState, 3);
        HostStateFactory extraHostFactory = new HostStateFactory(hostState, 2);
        Provider authProvider = coreComponent.authProvider;
        Provider userProvider = coreComponent.userProvider;
        Provider configProvider = appComponent.configProvider;
        // The only use of extraHostFactory; this ChannelFactory takes coreComponent's auth and
        // user providers together with two host factories.
        Provider channelProvider = DoubleCheck.provider(new ChannelFactory(authProvider, userProvider, hostFactory, extraHostFactory, configProvider));
        UiContextFactory compositeUiFactory = new UiContextFactory(uiContext, 1);
        Provider executorProvider = coreComponent.executorProvider;
        Provider adStorageProvider = appComponent.adStorageProvider;
        Provider networkProvider = coreComponent.networkProvider;
        Provider schedulerProvider = appComponent.schedulerProvider;
        Provider cacheProvider = appComponent.cacheProvider;
        // One cached composite instance is viewed through five ChainFactory wrappers, with n = 5,
        // 7, 4, 8 and 6, that join the repository, route, sync, user and navigator sets.
        Provider compositeProvider = DoubleCheck.provider(new CompositeFactory(coreModule, ioExecutorProvider, executorProvider, altHostFactory, hostFactory, adStorageProvider, channelProvider, compositeUiFactory, uiFactory, networkProvider, schedulerProvider, configProvider, cacheProvider));
        ChainFactory compositeChain = new ChainFactory(compositeProvider, 5);
        Provider flagProvider = coreComponent.flagProvider;
        Provider sessionStoreProvider = coreComponent.sessionStoreProvider;
        // lifecycleProvider and storeProvider are always combined through SingletonFactory; n =
        // 19, 18, 17 and 11 send them into the route, sync, inbox and navigator-lifecycle sets.
        Provider lifecycleProvider = DoubleCheck.provider(new LifecycleFactory(coreModule, flagProvider, sessionStoreProvider, altHostFactory, hostFactory, authProvider));
        Provider httpClientProvider = coreComponent.httpClientProvider;
        Provider appClockProvider = appComponent.clockProvider;
        Provider storeProvider = DoubleCheck.provider(new StoreFactory(coreModule, flagProvider, altHostFactory, hostFactory, authProvider, httpClientProvider, appClockProvider));
        Provider lifecycleStore = DoubleCheck.provider(new SingletonFactory(lifecycleProvider, storeProvider, 19));
        Provider dispatcherRoute = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 13));
        Provider dispatcherPayload = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 16));
        List payloadItems = new ArrayList<>(1);
        List payloadGroups = new ArrayList<>(1);
        payloadGroups.add(appComponent.payloadProvider);
        payloadItems.add(dispatcherPayload);
        ListBundle payloadSet = new ListBundle(payloadItems, payloadGroups);
        // The payload set is turned into a list together with hostFactory, then SwitchFactory 25
        // turns that list into one of the route items.
        Provider payloadList = DoubleCheck.provider(new ListFactory(payloadSet, hostFactory, 2));
        SwitchFactory payloadFactory = new SwitchFactory(payloadList, 25);
        ChainFactory compositeRoute = new ChainFactory(compositeProvider, 7);
        Provider binderRoute = DoubleCheck.provider(new SingletonFactory(binderProvider, jsonProvider, 2));
        Provider channelConfigFactory = appComponent.channelConfigFactory;
        // Takes a different set of arguments from channelProvider above. Its chains with n = 19,
        // 20 and 21 go into the route, user and page sets.
        Provider moduleChannel = DoubleCheck.provider(new ChannelFactory(coreModule, uiFactory, hostFactory, storageModule, channelConfigFactory));
        ChainFactory moduleChannelRoute = new ChainFactory(moduleChannel, 19);
        List routeItems = new ArrayList<>(7);
        List routeGroups = new ArrayList<>(3);
        // These are appComponent's authProvider and userProvider, not the coreComponent providers
        // held in the locals of the same names.
        routeItems.add(appComponent.authProvider);
        routeItems.add(appComponent.userProvider);
        routeGroups.add(appComponent.permissionProvider);
        routeGroups.add(appComponent.resourceProvider);
        routeItems.add(lifecycleStore);
        routeItems.add(dispatcherRoute);
        routeItems.add(payloadFactory);
        routeItems.add(compositeRoute);
        routeGroups.add(binderRoute);
        routeItems.add(moduleChannelRoute);
        // The route set has 7 items and 3 groups, matching the capacities above.
        ListBundle routeSet = new ListBundle(routeItems, routeGroups);
        this.routeTable = DoubleCheck.provider(new SetWrapperFactory(routeSet, 2));
        this.cacheStore = DoubleCheck.provider(new ParserFactory(routeTable, hostFactory, executorProvider));
        // Reading this.cacheStore is only valid after its assignment; read earlier in the
        // constructor, the final field would still be null. The same holds for every this.field
        // read below.
        UiProviderFactory cacheUiFactory = new UiProviderFactory(uiContext, this.cacheStore, 0);
        InstanceHolder dependencyCache = appComponent.dependencyCache;
        // dependencyCache also goes into userRoute below, so both consumers share the same holder
        // from appComponent.
        SingletonFactory dependencyFactory = new SingletonFactory(coreModule, dependencyCache, 21);
        UiContextFactory baseUiFactory = new UiContextFactory(uiContext, 0);
        Provider stateProvider = coreComponent.stateProvider;
        // The casts let this ChannelFactory take a module, a SingletonFactory and a
        // UiContextFactory as Provider arguments; the trailing 2 also sets its call apart from the
        // five-argument ChannelFactory calls above.
        this.authService = DoubleCheck.provider(new ChannelFactory((Provider) dependencyFactory, (Provider) coreModule, stateProvider, (Provider) baseUiFactory, (Provider) channelConfigFactory, 2));
        ChainFactory authRoute = new ChainFactory(authService, 24);
        List repositoryItems = new ArrayList<>(5);
        List repositoryGroups = new ArrayList<>(3);
        repositoryItems.add(appComponent.repositoryEntry);
        repositoryGroups.add(appComponent.repositoryEntries);
        repositoryGroups.add(appComponent.repositoryExtras);
        repositoryItems.add(appComponent.repositoryFallback);
        repositoryItems.add(dispatcherExecutor);
        repositoryItems.add(compositeChain);
        repositoryGroups.add(cacheUiFactory);
        repositoryItems.add(authRoute);
        // 5 items (entry, fallback, dispatcher, composite, auth route) and 3 groups (entries,
        // extras, cache UI).
        ListBundle repositorySet = new ListBundle(repositoryItems, repositoryGroups);
        // repository must be assigned before historyStore, repositoryTracker, coordinator and
        // controller, all of which take it.
        this.repository = DoubleCheck.provider(new SetWrapperFactory(repositorySet, 4));
        Provider lifecycleSync = DoubleCheck.provider(new SingletonFactory(lifecycleProvider, storeProvider, 18));
        Provider dispatcherSync = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 9));
        ChainFactory compositeSync = new ChainFactory(compositeProvider, 4);
        List syncItems = new ArrayList<>(5);
        List syncGroups = new ArrayList<>(2);
        syncItems.add(appComponent.syncEntry);
        syncItems.add(appComponent.syncFallback);
        syncGroups.add(appComponent.syncEntries);
        syncGroups.add(appComponent.syncExtras);
        syncItems.add(lifecycleSync);
        syncItems.add(dispatcherSync);
        syncItems.add(compositeSync);
        // 5 items and 2 groups, matching the capacities above.
        ListBundle syncSet = new ListBundle(syncItems, syncGroups);
        this.syncManager = DoubleCheck.provider(new SetWrapperFactory(syncSet, 0));
        Provider hostUserProvider = DoubleCheck.provider(new ContextFactory(hostFactory, userProvider));
        ChainFactory hostUserChain = new ChainFactory(hostUserProvider, 3);
        List auxiliaryItems = new ArrayList<>(1);
        List auxiliaryGroups = new ArrayList<>(1);
        auxiliaryGroups.add(appComponent.auxiliaryEntries);
        auxiliaryItems.add(hostUserChain);
        ListBundle auxiliarySet = new ListBundle(auxiliaryItems, auxiliaryGroups);
        // The auxiliary set is built from appComponent.auxiliaryEntries and hostUserChain.
        DoubleCheck.provider(new SetWrapperFactory(auxiliarySet, 18));
        Provider dispatcherNetwork = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 20));
        List networkItems = new ArrayList<>(1);
        List networkGroups = new ArrayList<>(1);
        networkGroups.add(appComponent.networkEntries);
        networkItems.add(dispatcherNetwork);
        ListBundle networkSet = new ListBundle(networkItems, networkGroups);
        // Assigned here because coordinator and controller both take networkClient.
        this.networkClient = DoubleCheck.provider(new SetWrapperFactory(networkSet, 17));
        Provider contextUser = DoubleCheck.provider(new ChainFactory(contextFactory, 11));
        ChainFactory compositeUser = new ChainFactory(compositeProvider, 8);
        ChainFactory moduleChannelUser = new ChainFactory(moduleChannel, 20);
        // RouteFactory is not DoubleCheck-wrapped and goes straight into the user items.
        RouteFactory userRoute = new RouteFactory(contextProvider, storageModule, hostFactory, dependencyCache, 1);
        List userItems = new ArrayList<>(8);
        List userGroups = new ArrayList<>(3);
        userItems.add(appComponent.handlerProvider);
        userItems.add(appComponent.userEntry);
        userItems.add(appComponent.userFallback);
        userGroups.add(appComponent.userEntries);
        userGroups.add(appComponent.userExtras);
        userGroups.add(appComponent.userOverrides);
        userItems.add(appComponent.userDefaults);
        userItems.add(contextUser);
        userItems.add(compositeUser);
        userItems.add(moduleChannelUser);
        userItems.add(userRoute);
        // 8 items and 3 groups; the first four items and all three groups come from appComponent.
        ListBundle userSet = new ListBundle(userItems, userGroups);
        this.userSession = DoubleCheck.provider(new SetWrapperFactory(userSet, 5));
        // historyStore is derived from repository, and buildHost also calls get() on it directly.
        this.historyStore = DoubleCheck.provider(new SwitchFactory(this.repository, 24));
        ChainFactory historyChain = new ChainFactory(this.historyStore, 9);
        Provider dispatcherPage = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 15));
        Provider binderPage = DoubleCheck.provider(new SingletonFactory(binderProvider, jsonProvider, 5));
        ChainFactory moduleChannelPage = new ChainFactory(moduleChannel, 21);
        List pageItems = new ArrayList<>(3);
        List pageGroups = new ArrayList<>(2);
        pageGroups.add(appComponent.pageEntries);
        pageItems.add(historyChain);
        pageItems.add(dispatcherPage);
        pageGroups.add(binderPage);
        pageItems.add(moduleChannelPage);
        // 3 items (history chain, dispatcher, module channel) and 2 groups (page entries, binder).
        ListBundle pageSet = new ListBundle(pageItems, pageGroups);
        this.pageLoader = DoubleCheck.provider(new SetWrapperFactory(pageSet, 9));
        // Sides with no providers use Collections.emptyList(), which throws
        // UnsupportedOperationException on add; a new contribution here needs a real ArrayList
        // first.
        List settingsItems = Collections.emptyList();
        List settingsGroups = new ArrayList<>(1);
        settingsGroups.add(appComponent.settingsEntries);
        ListBundle settingsSet = new ListBundle(settingsItems, settingsGroups);
        this.settingsStore = DoubleCheck.provider(new SetWrapperFactory(settingsSet, 20));
        Provider lifecycleInbox = DoubleCheck.provider(new SingletonFactory(lifecycleProvider, storeProvider, 17));
        ChainFactory cacheInbox = new ChainFactory(this.cacheStore, 18);
        List inboxItems = new ArrayList<>(1);
        List inboxGroups = new ArrayList<>(1);
        inboxItems.add(lifecycleInbox);
        inboxGroups.add(cacheInbox);
        ListBundle inboxSet = new ListBundle(inboxItems, inboxGroups);
        // The inbox set holds one lifecycle item and one cacheStore chain as its only group.
        this.inboxManager = DoubleCheck.provider(new SetWrapperFactory(inboxSet, 12));
        Provider dispatcherNavigator = DoubleCheck.provider(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 12));
        ChainFactory compositeNavigator = new ChainFactory(compositeProvider, 6);
        ChainFactory cacheNavigator = new ChainFactory(this.cacheStore, 15);
        this.clipboard = DoubleCheck.provider(new ComponentFactory(coreModule, configProvider, 19));
        ChainFactory clipboardNavigator = new ChainFactory(this.clipboard, 16);
        List navigatorItems = new ArrayList<>(3);
        List navigatorGroups = new ArrayList<>(2);
        navigatorGroups.add(appComponent.navigatorEntries);
        navigatorItems.add(dispatcherNavigator);
        navigatorItems.add(compositeNavigator);
        navigatorGroups.add(cacheNavigator);
        navigatorItems.add(clipboardNavigator);
        ListBundle navigatorSet = new ListBundle(navigatorItems, navigatorGroups);
        // Not wrapped in DoubleCheck.provider. It goes straight into ObjectProviderFactory together with the
        // lifecycle set and executorProvider.
        SetWrapperFactory navigatorSetFactory = new SetWrapperFactory(navigatorSet, 1);
        Provider lifecycleNavigator = DoubleCheck.provider(new SingletonFactory(lifecycleProvider, storeProvider, 11));
        List lifecycleItems = new ArrayList<>(1);
        List lifecycleGroups = Collections.emptyList();
        lifecycleItems.add(lifecycleNavigator);
        ListBundle lifecycleSet = new ListBundle(lifecycleItems, lifecycleGroups);
        // ObjectProviderFactory takes three arguments here; a four-argument form with a trailing
        // int builds contextObject below.
        this.navigator = DoubleCheck.provider(new ObjectProviderFactory(navigatorSetFactory, lifecycleSet, executorProvider));
        // sessionProvider is chained twice, once with 27 inside DoubleCheck.provider and then with 25. The
        // outer chain is what enters the download groups.
        Provider sessionDownload = DoubleCheck.provider(new ChainFactory(this.sessionProvider, 27));
        ChainFactory sessionDownloadChain = new ChainFactory(sessionDownload, 25);
        ChainFactory clipboardDownload = new ChainFactory(this.clipboard, 17);
        List downloadItems = new ArrayList<>(1);
        List downloadGroups = new ArrayList<>(1);
        downloadGroups.add(sessionDownloadChain);
        downloadItems.add(clipboardDownload);
        ListBundle downloadSet = new ListBundle(downloadItems, downloadGroups);
        // The download set joins the clipboard chain as its one item with the doubly chained
        // session provider as its one group.
        Provider downloadSetProvider = DoubleCheck.provider(new SetWrapperFactory(downloadSet, 16));
        // downloader pairs the pageLoader set with the cached download set.
        this.downloader = DoubleCheck.provider(new SingletonFactory(this.pageLoader, downloadSetProvider, 22));
        Provider repositoryTracker = DoubleCheck.provider(new ContextFactory(this.repository, hostFactory, 3));
        ChainFactory trackerChain = new ChainFactory(repositoryTracker, 22);
        List trackerItems = new ArrayList<>(1);
        List trackerGroups = Collections.emptyList();
        trackerItems.add(trackerChain);
        ListBundle trackerSet = new ListBundle(trackerItems, trackerGroups);
        // The tracker set has a single item, the chained repository tracker, and no groups.
        this.tracker = DoubleCheck.provider(new SetWrapperFactory(trackerSet, 19));
        Provider binderObject = DoubleCheck.provider(new SingletonFactory(binderProvider, jsonProvider, 4));
        ChainFactory cacheObject = new ChainFactory(this.cacheStore, 23);
        List objectItems = Collections.emptyList();
        List objectGroups = new ArrayList<>(3);
        objectGroups.add(appComponent.objectEntries);
        objectGroups.add(binderObject);
        objectGroups.add(cacheObject);
        // No items and 3 groups: the appComponent entries, the binder pairing with n = 4, and the
        // cacheStore chain with n = 23.
        ListBundle objectSet = new ListBundle(objectItems, objectGroups);
        Provider contextObject = DoubleCheck.provider(new ObjectProviderFactory(contextProvider, objectSet, hostFactory, 4));
        Provider contextParser = DoubleCheck.provider(new ParserFactory(contextProvider, storageModule, hostFactory));
        // contextParser is used twice: inside contextParserFactory and again passed directly to
        // CoordinatorFactory.
        Provider contextParserFactory = DoubleCheck.provider(new SingletonFactory(contextProvider, contextParser, 8));
        UiProviderFactory ioUiFactory = new UiProviderFactory(uiContext, ioExecutorProvider, 1);
        List coordinatorItems = new ArrayList<>(1);
        List coordinatorGroups = new ArrayList<>(1);
        coordinatorGroups.add(appComponent.coordinatorEntries);
        coordinatorItems.add(ioUiFactory);
        ListBundle coordinatorSet = new ListBundle(coordinatorItems, coordinatorGroups);
        // The coordinator set has the IO-executor UI factory as its one item and
        // appComponent.coordinatorEntries as its one group.
        Provider coordinatorSetProvider = DoubleCheck.provider(new SetWrapperFactory(coordinatorSet, 11));
        Provider mapperProvider = appComponent.mapperProvider;
        Provider formatterProvider = appComponent.formatterProvider;
        // Reads syncManager, repository, pageLoader and networkClient, so it must come after all
        // of them.
        this.coordinator = DoubleCheck.provider(new CoordinatorFactory(this.syncManager, this.repository, mapperProvider, this.pageLoader, formatterProvider, ioExecutorProvider, contextObject, binderProvider, contextParserFactory, contextParser, networkProvider, coordinatorSetProvider, authProvider, userProvider, sessionStoreProvider, httpClientProvider, this.networkClient));
        // Takes eleven providers, and every field it reads must already be assigned: syncManager,
        // networkClient, routeTable, repository, userSession, navigator, settingsStore,
        // pageLoader, tracker and inboxManager.
        this.controller = DoubleCheck.provider(new ControllerFactory(this.syncManager, this.networkClient, this.routeTable, this.repository, this.userSession, this.navigator, formatterProvider, this.settingsStore, this.pageLoader, this.tracker, this.inboxManager));
    }

    /**
     * Each call builds a new FrameHolder, JsonProcessor, ReportData and both sets, while the
     * provider fields keep returning their cached instances.
     */
    public final FrameHolder buildHost() {
        HostState reference = this.config;
        ReportPacket reportPacket = (ReportPacket) reference.reportPacket;
        // A null reportPacket or connectionInfo throws NullPointerException here, before any
        // provider below is asked for an instance.
        Preconditions.checkNotNull(reportPacket);
        ConnectionInfo info = (ConnectionInfo) reference.connectionInfo;
        Preconditions.checkNotNull(info);
        // The first get() on these two wrappers triggers creation of the whole session and user
        // set graphs.
        SessionInfo sessionInfo = (SessionInfo) this.sessionProvider.get();
        UserInfo userInfo = (UserInfo) this.userSession.get();
        ThreadPolicy threadPolicy = (ThreadPolicy) this.dataComponent.bindings.threadPolicyProvider;
        Preconditions.checkNotNull(info);
        AppComponent4 appComponent = this.dataComponent;
        String userAgent = (String) reference.userAgent;
        Renderer renderer = (Renderer) appComponent.rendererProvider.get();
        // createHeader is called on every build, so each ReportData gets the header from that
        // call.
        PacketHeader header = reference.createHeader();
        String signals = (String) appComponent.signalsProvider.get();
        ReportData data = new ReportData(info, userAgent, renderer, header, signals);
        Dispatcher dispatcher = (Dispatcher) this.dispatcherProvider.get();
        // Combines the configuration binding set with the network holder, which is paired with
        // ExecutorsHolder.MAIN.
        SetBuilder builder = SetBuilder.newSetBuilder(2);
        // The 2 passed to newSetBuilder is only a size hint, and addAll may add any number of
        // bindings; SetBuilder rejects null elements and build() returns a set that cannot be
        // changed.
        builder.addAll((HashSet) this.dataComponent.bindings.configProvider);
        NetworkHolder holder = (NetworkHolder) this.dataComponent.networkProvider.get();
        Executor executorKind = ExecutorsHolder.MAIN;
        Preconditions.checkNotNull(executorKind);
        builder.add(new ListenerPair(holder, executorKind));
        Set combinedFuture = builder.build();
        FutureWrapper futureWrapper = new FutureWrapper(combinedFuture);
        JsonProcessor jsonProcessor = new JsonProcessor(reportPacket, info, sessionInfo, userInfo, threadPolicy, data, dispatcher, futureWrapper);
        Context context = (Context) this.dataComponent.context.get();
        ListenerModule callbacks = this.uiContext;
        FallbackProvider fallbackProvider = (FallbackProvider) callbacks.fallbackProvider;
        ExtensionHolder extensionConfig = (ExtensionHolder) callbacks.extensions;
        // The second combination holds the resolved channel set plus the auth and clipboard
        // holders, both paired with ExecutorsHolder.BACKGROUND.
        SetBuilder channelBuilder = SetBuilder.newSetBuilder(3);
        // resolveChannels receives the cached ControlChannel; if it returns null, checkNotNull
        // throws before anything is added.
        Set resolved = callbacks.resolveChannels((ControlChannel) this.cacheStore.get());
        Preconditions.checkNotNull(resolved);
        channelBuilder.addAll((Set) resolved);
        AuthHolder authHolder = (AuthHolder) this.authService.get();
        Executor rendererExecutor = ExecutorsHolder.BACKGROUND;
        channelBuilder.add(new ListenerPair(authHolder, rendererExecutor));
        ClipboardHolder clipboardHolder = (ClipboardHolder) this.clipboard.get();
        channelBuilder.add(new ListenerPair(clipboardHolder, rendererExecutor));
        Set channelFuture = channelBuilder.build();
        FutureHolder futureHolder = new FutureHolder(channelFuture);
        // This local shadows the navigator field, so the field has to be read through this.
        NavigatorHolder navigator = (NavigatorHolder) this.navigator.get();
        MapperHolder mapper = (MapperHolder) this.dataComponent.mapperProvider.get();
        HistoryHolder historyView = (HistoryHolder) this.historyStore.get();
        Preconditions.checkNotNull(info);
        FileHandle fileHandle = (FileHandle) this.parentComponent.fileProvider.get();
        ThreadHolder threadPolicyConfig = (ThreadHolder) this.dataComponent.threadPolicyProvider.get();
        // info reaches FrameHolder three ways: inside ReportData, inside JsonProcessor, and
        // directly as the ninth argument.
        return new FrameHolder(jsonProcessor, context, fallbackProvider, extensionConfig, futureHolder, navigator, mapper, historyView, info, fileHandle, threadPolicyConfig);
    }
}
