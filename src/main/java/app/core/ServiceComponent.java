package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wires the provider graph once in the constructor; buildHost then pulls instances from it to
 * assemble a FrameHolder.
 */
public final class ServiceComponent extends ComponentBase {
    public final CoreComponent parentComponent;
    public final AppComponent dataComponent;
    public final HostState config;
    public final UiContext uiContext;
    public final ComponentProvider sessionProvider;
    public final ComponentProvider dispatcherProvider;
    public final ComponentProvider routeTable;
    public final ComponentProvider cacheStore;
    public final ComponentProvider authService;
    public final ComponentProvider repository;
    public final ComponentProvider syncManager;
    public final ComponentProvider networkClient;
    public final ComponentProvider userSession;
    public final ComponentProvider historyStore;
    public final ComponentProvider pageLoader;
    public final ComponentProvider settingsStore;
    public final ComponentProvider inboxManager;
    public final ComponentProvider clipboard;
    public final ComponentProvider navigator;
    public final ComponentProvider downloader;
    public final ComponentProvider tracker;
    public final ComponentProvider coordinator;
    public final ComponentProvider controller;

    /**
     * Statement order here is a dependency order. Each provider must exist before any factory that
     * takes it. Fields such as routeTable, repository, cacheStore, clipboard and pageLoader are
     * read by later factories, and reading a final field before it is assigned does not compile,
     * so moving a line can break the build.
     */
    public ServiceComponent(CoreComponent coreComponent, AppComponent appComponent, HostState hostState, UiContext uiContext) {
        this.parentComponent = coreComponent;
        this.dataComponent = appComponent;
        this.config = hostState;
        this.uiContext = uiContext;
        // hostFactory (0) is shared by many factories below. altHostFactory (3) and
        // extraHostFactory (2) are separate factories over the same hostState.
        HostFactory hostFactory = new HostFactory(hostState, 0);
        ComponentProvider contextProvider = appComponent.context;
        CoreModuleState moduleState = coreComponent.moduleState;
        // contextFactory feeds contextChain here and contextUser further down. Both come from the
        // same wrapped factory but are distinct ChainFactory instances.
        ComponentProvider contextFactory = Lazy.create(new ProviderFactory(contextProvider, hostFactory, 0));
        ComponentProvider contextChain = Lazy.create(new ChainFactory(contextFactory, 10));
        ComponentProvider cryptoProvider = coreComponent.cryptoProvider;
        ComponentProvider cryptoFactory = Lazy.create(new SwitchFactory(cryptoProvider, 16));
        ComponentProvider jsonProvider = Lazy.create(new JsonFactory(hostFactory, 0));
        StorageModule storageModule = coreComponent.storageModule;
        InstanceFactory rendererFactory = appComponent.rendererFactory;
        ComponentProvider bridgeProvider = Lazy.create(new BridgeFactory(hostFactory, storageModule, jsonProvider, rendererFactory));
        CoreModule coreModule = coreComponent.coreModule;
        ComponentProvider coreBridge = Lazy.create(new SingletonFactory(coreModule, bridgeProvider, 0));
        ComponentProvider cryptoBridge = Lazy.create(new SingletonFactory(bridgeProvider, cryptoFactory, 1));
        ComponentProvider ioExecutorProvider = coreComponent.ioExecutorProvider;
        ComponentProvider clockProvider = coreComponent.clockProvider;
        ComponentProvider binderProvider = Lazy.create(new FactoryBinder(cryptoFactory, coreBridge, ioExecutorProvider, cryptoBridge, clockProvider, 0));
        ComponentProvider binderJson = Lazy.create(new SingletonFactory(binderProvider, jsonProvider, 3));
        UiContextFactory uiFactory = new UiContextFactory(uiContext, 2);
        UiChainFactory uiChain = new UiChainFactory(uiFactory, 10);
        UiChainFactory outerUiChain = new UiChainFactory(uiChain, 11);
        int flags = ProviderSet.flags;
        // First list: single providers, second list: providers of collections
        List sessionItems = new ArrayList<>(2);
        List sessionGroups = new ArrayList<>(3);
        // Adds to the two lists are interleaved, so only the order within each list can matter.
        // Moving an add across the two lists changes which argument of ProviderSet it reaches.
        sessionGroups.add(appComponent.sessionBindings);
        sessionGroups.add(appComponent.sessionDefaults);
        sessionItems.add(contextChain);
        sessionGroups.add(binderJson);
        sessionItems.add(outerUiChain);
        ProviderSet sessionSet = new ProviderSet(sessionItems, sessionGroups);
        this.sessionProvider = Lazy.create(new SetWrapperFactory(sessionSet, 3));
        // Assigned early because dispatcherExecutor, dispatcherRoute, dispatcherSync and the other
        // dispatcher-based providers below all take it.
        this.dispatcherProvider = Lazy.create(DeferredUtils.instance);
        // The SingletonFactory(dispatcherProvider, ioExecutorProvider, n) calls differ only in the
        // trailing int. Each one is its own provider with its own Lazy wrapper, so they are not
        // interchangeable.
        ComponentProvider dispatcherExecutor = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 10));
        HostFactory altHostFactory = new HostFactory(hostState, 3);
        HostFactory extraHostFactory = new HostFactory(hostState, 2);
        ComponentProvider authProvider = coreComponent.authProvider;
        ComponentProvider userProvider = coreComponent.userProvider;
        ComponentProvider configProvider = appComponent.configProvider;
        ComponentProvider channelProvider = Lazy.create(new ChannelFactory(authProvider, userProvider, hostFactory, extraHostFactory, configProvider));
        UiContextFactory compositeUiFactory = new UiContextFactory(uiContext, 1);
        ComponentProvider executorProvider = coreComponent.executorProvider;
        ComponentProvider adStorageProvider = appComponent.adStorageProvider;
        ComponentProvider networkProvider = coreComponent.networkProvider;
        ComponentProvider schedulerProvider = appComponent.schedulerProvider;
        CacheModule cacheProvider = appComponent.cacheProvider;
        // altHostFactory and hostFactory share a type, as do compositeUiFactory and uiFactory.
        // Swapping them still compiles, so keep these argument positions exactly as they are.
        ComponentProvider compositeProvider = Lazy.create(new CompositeFactory(coreModule, ioExecutorProvider, executorProvider, altHostFactory, hostFactory, adStorageProvider, channelProvider, compositeUiFactory, uiFactory, networkProvider, schedulerProvider, configProvider, cacheProvider));
        ChainFactory compositeChain = new ChainFactory(compositeProvider, 5);
        ComponentProvider flagProvider = coreComponent.flagProvider;
        ComponentProvider sessionStoreProvider = coreComponent.sessionStoreProvider;
        // The same adjacent altHostFactory and hostFactory pair appears here and in storeProvider;
        // the positional rule above applies to both.
        ComponentProvider lifecycleProvider = Lazy.create(new LifecycleFactory(coreModule, flagProvider, sessionStoreProvider, altHostFactory, hostFactory, authProvider));
        ComponentProvider httpClientProvider = coreComponent.httpClientProvider;
        ComponentProvider appClockProvider = appComponent.clockProvider;
        ComponentProvider storeProvider = Lazy.create(new StoreFactory(coreModule, flagProvider, altHostFactory, hostFactory, authProvider, httpClientProvider, appClockProvider));
        ComponentProvider lifecycleStore = Lazy.create(new SingletonFactory(lifecycleProvider, storeProvider, 19));
        ComponentProvider dispatcherRoute = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 13));
        ComponentProvider dispatcherPayload = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 16));
        List payloadItems = new ArrayList<>(1);
        List payloadGroups = new ArrayList<>(1);
        payloadGroups.add(appComponent.payloadProvider);
        payloadItems.add(dispatcherPayload);
        ProviderSet payloadSet = new ProviderSet(payloadItems, payloadGroups);
        // The payload list takes one dispatcher-derived item plus the app's payload group. It is
        // then wrapped in SwitchFactory and enters the route table as a single item.
        ComponentProvider payloadList = Lazy.create(new ListFactory(payloadSet, hostFactory, 2));
        SwitchFactory payloadFactory = new SwitchFactory(payloadList, 25);
        ChainFactory compositeRoute = new ChainFactory(compositeProvider, 7);
        ComponentProvider binderRoute = Lazy.create(new SingletonFactory(binderProvider, jsonProvider, 2));
        InstanceFactory channelConfigFactory = appComponent.channelConfigFactory;
        ComponentProvider moduleChannel = Lazy.create(new ChannelFactory(coreModule, uiFactory, hostFactory, storageModule, channelConfigFactory));
        ChainFactory moduleChannelRoute = new ChainFactory(moduleChannel, 19);
        // Seven single items and three groups are added below. The capacities match those counts,
        // but they are only initial sizes.
        List routeItems = new ArrayList<>(7);
        List routeGroups = new ArrayList<>(3);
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
        ProviderSet routeSet = new ProviderSet(routeItems, routeGroups);
        this.routeTable = Lazy.create(new SetWrapperFactory(routeSet, 2));
        // routeTable must already be assigned here. cacheStore is in turn read by cacheUiFactory,
        // cacheInbox, cacheNavigator, cacheObject and buildHost.
        this.cacheStore = Lazy.create(new ParserFactory(routeTable, hostFactory, executorProvider));
        // Built from this.cacheStore, so it must follow the line above. It joins the repository as
        // a group, not as a single item.
        UiProviderFactory cacheUiFactory = new UiProviderFactory(uiContext, this.cacheStore, 0);
        DependencyCache dependencyCache = appComponent.dependencyCache;
        SingletonFactory dependencyFactory = new SingletonFactory(coreModule, dependencyCache, 21);
        UiContextFactory baseUiFactory = new UiContextFactory(uiContext, 0);
        ComponentProvider stateProvider = coreComponent.stateProvider;
        // dependencyFactory and baseUiFactory are built just above for this call. authRoute then
        // feeds authService into the repository set.
        this.authService = Lazy.create(new ChannelFactory((BaseProvider) dependencyFactory, (ComponentProvider) coreModule, stateProvider, (ComponentProvider) baseUiFactory, (ComponentProvider) channelConfigFactory, 2));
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
        ProviderSet repositorySet = new ProviderSet(repositoryItems, repositoryGroups);
        // repository has to be assigned before historyStore, the tracker's ProviderFactory, and
        // the coordinator and controller, all of which take it.
        this.repository = Lazy.create(new SetWrapperFactory(repositorySet, 4));
        ComponentProvider lifecycleSync = Lazy.create(new SingletonFactory(lifecycleProvider, storeProvider, 18));
        ComponentProvider dispatcherSync = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 9));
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
        ProviderSet syncSet = new ProviderSet(syncItems, syncGroups);
        // Five single items and two groups. syncManager is later passed to both the coordinator
        // and the controller.
        this.syncManager = Lazy.create(new SetWrapperFactory(syncSet, 0));
        ComponentProvider hostUserProvider = Lazy.create(new ProviderFactory(hostFactory, userProvider));
        ChainFactory hostUserChain = new ChainFactory(hostUserProvider, 3);
        List auxiliaryItems = new ArrayList<>(1);
        List auxiliaryGroups = new ArrayList<>(1);
        auxiliaryGroups.add(appComponent.auxiliaryEntries);
        auxiliaryItems.add(hostUserChain);
        ProviderSet auxiliarySet = new ProviderSet(auxiliaryItems, auxiliaryGroups);
        Lazy.create(new SetWrapperFactory(auxiliarySet, 18));
        ComponentProvider dispatcherNetwork = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 20));
        List networkItems = new ArrayList<>(1);
        List networkGroups = new ArrayList<>(1);
        networkGroups.add(appComponent.networkEntries);
        networkItems.add(dispatcherNetwork);
        ProviderSet networkSet = new ProviderSet(networkItems, networkGroups);
        // networkClient holds only one local item, the dispatcher with trailing int 20; everything
        // else comes from the app's network group.
        this.networkClient = Lazy.create(new SetWrapperFactory(networkSet, 17));
        ComponentProvider contextUser = Lazy.create(new ChainFactory(contextFactory, 11));
        ChainFactory compositeUser = new ChainFactory(compositeProvider, 8);
        ChainFactory moduleChannelUser = new ChainFactory(moduleChannel, 20);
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
        ProviderSet userSet = new ProviderSet(userItems, userGroups);
        this.userSession = Lazy.create(new SetWrapperFactory(userSet, 5));
        // historyStore derives from repository, and historyChain feeds pageLoader. The order must
        // therefore be repository, then historyStore, then pageLoader.
        this.historyStore = Lazy.create(new SwitchFactory(this.repository, 24));
        ChainFactory historyChain = new ChainFactory(this.historyStore, 9);
        ComponentProvider dispatcherPage = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 15));
        ComponentProvider binderPage = Lazy.create(new SingletonFactory(binderProvider, jsonProvider, 5));
        ChainFactory moduleChannelPage = new ChainFactory(moduleChannel, 21);
        List pageItems = new ArrayList<>(3);
        List pageGroups = new ArrayList<>(2);
        pageGroups.add(appComponent.pageEntries);
        pageItems.add(historyChain);
        pageItems.add(dispatcherPage);
        pageGroups.add(binderPage);
        pageItems.add(moduleChannelPage);
        ProviderSet pageSet = new ProviderSet(pageItems, pageGroups);
        this.pageLoader = Lazy.create(new SetWrapperFactory(pageSet, 9));
        // Collections.emptyList() is immutable. Adding single items here requires switching to a
        // mutable list first. The same applies to lifecycleGroups, trackerGroups and objectItems.
        List settingsItems = Collections.emptyList();
        List settingsGroups = new ArrayList<>(1);
        settingsGroups.add(appComponent.settingsEntries);
        ProviderSet settingsSet = new ProviderSet(settingsItems, settingsGroups);
        this.settingsStore = Lazy.create(new SetWrapperFactory(settingsSet, 20));
        ComponentProvider lifecycleInbox = Lazy.create(new SingletonFactory(lifecycleProvider, storeProvider, 17));
        ChainFactory cacheInbox = new ChainFactory(this.cacheStore, 18);
        List inboxItems = new ArrayList<>(1);
        List inboxGroups = new ArrayList<>(1);
        inboxItems.add(lifecycleInbox);
        inboxGroups.add(cacheInbox);
        ProviderSet inboxSet = new ProviderSet(inboxItems, inboxGroups);
        this.inboxManager = Lazy.create(new SetWrapperFactory(inboxSet, 12));
        ComponentProvider dispatcherNavigator = Lazy.create(new SingletonFactory(dispatcherProvider, ioExecutorProvider, 12));
        ChainFactory compositeNavigator = new ChainFactory(compositeProvider, 6);
        ChainFactory cacheNavigator = new ChainFactory(this.cacheStore, 15);
        // Assigned before the navigator set because both clipboardNavigator and clipboardDownload
        // read it.
        this.clipboard = Lazy.create(new ComponentFactory(coreModule, configProvider, 19));
        ChainFactory clipboardNavigator = new ChainFactory(this.clipboard, 16);
        List navigatorItems = new ArrayList<>(3);
        List navigatorGroups = new ArrayList<>(2);
        navigatorGroups.add(appComponent.navigatorEntries);
        navigatorItems.add(dispatcherNavigator);
        navigatorItems.add(compositeNavigator);
        navigatorGroups.add(cacheNavigator);
        navigatorItems.add(clipboardNavigator);
        ProviderSet navigatorSet = new ProviderSet(navigatorItems, navigatorGroups);
        // Not wrapped in Lazy.create. It goes straight into ObjectFactory together with the
        // lifecycle set and executorProvider.
        SetWrapperFactory navigatorSetFactory = new SetWrapperFactory(navigatorSet, 1);
        ComponentProvider lifecycleNavigator = Lazy.create(new SingletonFactory(lifecycleProvider, storeProvider, 11));
        List lifecycleItems = new ArrayList<>(1);
        List lifecycleGroups = Collections.emptyList();
        lifecycleItems.add(lifecycleNavigator);
        ProviderSet lifecycleSet = new ProviderSet(lifecycleItems, lifecycleGroups);
        this.navigator = Lazy.create(new ObjectFactory(navigatorSetFactory, lifecycleSet, executorProvider));
        // sessionProvider is chained twice, once with 27 inside Lazy.create and then with 25. The
        // outer chain is what enters the download groups.
        ComponentProvider sessionDownload = Lazy.create(new ChainFactory(this.sessionProvider, 27));
        ChainFactory sessionDownloadChain = new ChainFactory(sessionDownload, 25);
        ChainFactory clipboardDownload = new ChainFactory(this.clipboard, 17);
        List downloadItems = new ArrayList<>(1);
        List downloadGroups = new ArrayList<>(1);
        downloadGroups.add(sessionDownloadChain);
        downloadItems.add(clipboardDownload);
        ProviderSet downloadSet = new ProviderSet(downloadItems, downloadGroups);
        ComponentProvider downloadSetProvider = Lazy.create(new SetWrapperFactory(downloadSet, 16));
        // Needs pageLoader to be assigned already. It pairs pageLoader with the download set.
        this.downloader = Lazy.create(new SingletonFactory(this.pageLoader, downloadSetProvider, 22));
        ComponentProvider repositoryTracker = Lazy.create(new ProviderFactory(this.repository, hostFactory, 3));
        ChainFactory trackerChain = new ChainFactory(repositoryTracker, 22);
        List trackerItems = new ArrayList<>(1);
        List trackerGroups = Collections.emptyList();
        trackerItems.add(trackerChain);
        ProviderSet trackerSet = new ProviderSet(trackerItems, trackerGroups);
        this.tracker = Lazy.create(new SetWrapperFactory(trackerSet, 19));
        ComponentProvider binderObject = Lazy.create(new SingletonFactory(binderProvider, jsonProvider, 4));
        ChainFactory cacheObject = new ChainFactory(this.cacheStore, 23);
        List objectItems = Collections.emptyList();
        List objectGroups = new ArrayList<>(3);
        objectGroups.add(appComponent.objectEntries);
        objectGroups.add(binderObject);
        objectGroups.add(cacheObject);
        ProviderSet objectSet = new ProviderSet(objectItems, objectGroups);
        // objectSet has no single items. All of its entries come from three group providers.
        ComponentProvider contextObject = Lazy.create(new ObjectFactory(contextProvider, objectSet, hostFactory, 4));
        ComponentProvider contextParser = Lazy.create(new ParserFactory(contextProvider, storageModule, hostFactory));
        ComponentProvider contextParserFactory = Lazy.create(new SingletonFactory(contextProvider, contextParser, 8));
        UiProviderFactory ioUiFactory = new UiProviderFactory(uiContext, ioExecutorProvider, 1);
        List coordinatorItems = new ArrayList<>(1);
        List coordinatorGroups = new ArrayList<>(1);
        coordinatorGroups.add(appComponent.coordinatorEntries);
        coordinatorItems.add(ioUiFactory);
        ProviderSet coordinatorSet = new ProviderSet(coordinatorItems, coordinatorGroups);
        ComponentProvider coordinatorSetProvider = Lazy.create(new SetWrapperFactory(coordinatorSet, 11));
        ComponentProvider mapperProvider = appComponent.mapperProvider;
        ComponentProvider formatterProvider = appComponent.formatterProvider;
        // Takes seventeen providers, several of them fields assigned above, so it must stay after
        // every one of them.
        this.coordinator = Lazy.create(new CoordinatorFactory(this.syncManager, this.repository, mapperProvider, this.pageLoader, formatterProvider, ioExecutorProvider, contextObject, binderProvider, contextParserFactory, contextParser, networkProvider, coordinatorSetProvider, authProvider, userProvider, sessionStoreProvider, httpClientProvider, this.networkClient));
        // Last because it reads eleven fields, including navigator, settingsStore, tracker and
        // inboxManager, which are assigned only late in the constructor.
        this.controller = Lazy.create(new ControllerFactory(this.syncManager, this.networkClient, this.routeTable, this.repository, this.userSession, this.navigator, formatterProvider, this.settingsStore, this.pageLoader, this.tracker, this.inboxManager));
    }

    /**
     * Resolves providers on every call and combines their instances with hostState and uiContext
     * values into one FrameHolder.
     */
    public final FrameHolder buildHost() {
        HostState reference = this.config;
        ReportPacket reportPacket = (ReportPacket) reference.reportPacket;
        // reportPacket and connectionInfo are checked before any provider is asked for an
        // instance.
        NullChecks.checkNotNull(reportPacket);
        ConnectionInfo info = (ConnectionInfo) reference.connectionInfo;
        NullChecks.checkNotNull(info);
        SessionInfo sessionInfo = (SessionInfo) this.sessionProvider.get();
        UserInfo userInfo = (UserInfo) this.userSession.get();
        ThreadPolicy threadPolicy = (ThreadPolicy) this.dataComponent.bindings.threadPolicyProvider;
        NullChecks.checkNotNull(info);
        AppComponent appComponent = this.dataComponent;
        String userAgent = (String) reference.userAgent;
        Renderer renderer = (Renderer) appComponent.rendererProvider.get();
        PacketHeader header = reference.createHeader();
        String signals = (String) appComponent.signalsProvider.get();
        ReportData data = new ReportData(info, userAgent, renderer, header, signals);
        Dispatcher dispatcher = (Dispatcher) this.dispatcherProvider.get();
        // Combines the configuration binding set with the network holder, which is paired with
        // ExecutorsHolder.kind.
        CombinedBuilder builder = CombinedFuture.of(2);
        builder.addSet((HashSet) this.dataComponent.bindings.configProvider);
        NetworkHolder holder = (NetworkHolder) this.dataComponent.networkProvider.get();
        ExecutorKind executorKind = ExecutorsHolder.kind;
        NullChecks.checkNotNull(executorKind);
        builder.add(new ExecutorProvider(holder, executorKind));
        CombinedFuture combinedFuture = builder.build();
        FutureWrapper futureWrapper = new FutureWrapper(combinedFuture);
        JsonProcessor jsonProcessor = new JsonProcessor(reportPacket, info, sessionInfo, userInfo, threadPolicy, data, dispatcher, futureWrapper);
        Context context = (Context) this.dataComponent.context.get();
        CallbackHolder callbacks = this.uiContext;
        FallbackProvider fallbackProvider = (FallbackProvider) callbacks.fallbackProvider;
        ExtensionHolder extensionConfig = (ExtensionHolder) callbacks.extensions;
        // The second combination holds the resolved channel set plus the auth and clipboard
        // holders, both paired with ExecutorsHolder.rendererFactory.
        CombinedBuilder channelBuilder = CombinedFuture.of(3);
        // This is the only place in this method where the cacheStore instance is used. The
        // returned set is checked before it is added.
        Set resolved = callbacks.resolveChannels((ControlChannel) this.cacheStore.get());
        NullChecks.checkNotNull(resolved);
        channelBuilder.addSet((Set) resolved);
        AuthHolder authHolder = (AuthHolder) this.authService.get();
        ExecutorKind rendererExecutor = ExecutorsHolder.rendererFactory;
        channelBuilder.add(new ExecutorProvider(authHolder, rendererExecutor));
        ClipboardHolder clipboardHolder = (ClipboardHolder) this.clipboard.get();
        channelBuilder.add(new ExecutorProvider(clipboardHolder, rendererExecutor));
        CombinedFuture channelFuture = channelBuilder.build();
        FutureHolder futureHolder = new FutureHolder(channelFuture);
        NavigatorHolder navigator = (NavigatorHolder) this.navigator.get();
        MapperHolder mapper = (MapperHolder) this.dataComponent.mapperProvider.get();
        HistoryHolder historyView = (HistoryHolder) this.historyStore.get();
        NullChecks.checkNotNull(info);
        FileHandle fileHandle = (FileHandle) this.parentComponent.fileProvider.get();
        ThreadHolder threadPolicyConfig = (ThreadHolder) this.dataComponent.threadPolicyProvider.get();
        // The FrameHolder arguments are positional, so keep them in this order.
        return new FrameHolder(jsonProcessor, context, fallbackProvider, extensionConfig, futureHolder, navigator, mapper, historyView, info, fileHandle, threadPolicyConfig);
    }
}
