package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the provider graph for one module from the app-level module, the module root, the host
 * state and the owner host. Every provider is created once in the constructor, and buildComponent
 * only reads them through get().
 */
public final class ComponentGraph extends ComponentBase {
    public final AppComponent2 appModule;
    public final ModuleRoot moduleRoot;
    public final HostState moduleConfig;
    public final CallbackHolder ownerHost;

    public final CoreProvider coreComponent;
    public final CoreProvider serviceProvider;
    public final CoreProvider startComponent;
    public final CoreProvider routerComponent;
    public final CoreProvider uploadComponent;
    public final CoreProvider dispatchComponent;
    public final CoreProvider deviceComponent;
    public final CoreProvider batchComponent;
    public final CoreProvider permissionComponent;
    public final CoreProvider flagComponent;
    public final CoreProvider routingComponent;
    public final CoreProvider lifecycleComponent;
    public final CoreProvider buildProvider;
    public final CoreProvider resourceComponent;
    public final CoreProvider clockComponent;
    public final CoreProvider stopComponent;
    public final CoreProvider cryptoProvider;
    public final CoreProvider rootComponent;

    /**
     * Statements run in dependency order. Each factory takes the providers it depends on as
     * constructor arguments, so a provider has to be created above its first use. Locals and final
     * fields cannot be read before they are assigned, so moving a line above its inputs fails to
     * compile rather than failing at run time.
     */
    public ComponentGraph(AppComponent2 appModule, ModuleRoot moduleRoot, HostState moduleConfig, CallbackHolder ownerHost) {
        this.appModule = appModule;
        this.moduleRoot = moduleRoot;
        this.moduleConfig = moduleConfig;
        this.ownerHost = ownerHost;

        // The three ServiceFactory2 instances wrap the same moduleConfig and differ only in their
        // int argument (0 here, 2 and 3 below). They are separate dependencies, and
        // RequestFactory, StorageFactory and ConfigFactory take hostService3 and hostService side
        // by side.
        ServiceFactory2 hostService = new ServiceFactory2(moduleConfig, 0);
        CoreProvider contextProvider = moduleRoot.contextProvider;
        ClockHolder clockHolder = appModule.clockHolder;
        CoreProvider contextService = ProviderCache.of(new CoreProviderFactory(contextProvider, hostService, 0));
        CoreProvider mappedContext = ProviderCache.of(new MappedProviderFactory(contextService, 10));
        CoreProvider configProvider = appModule.configProvider;
        CoreProvider configMapping = ProviderCache.of(new ProviderFactory2(configProvider, 16));
        CoreProvider jsonProvider = ProviderCache.of(new JsonFactory(hostService, 0));
        StorageModule storageModule = appModule.storageModule;
        ClockHolder executor = DebugLog.executor;
        CoreProvider cacheProvider = ProviderCache.of(new CacheFactory(hostService, storageModule, jsonProvider, executor));
        CoreModule coreModule = appModule.coreModule;
        CoreProvider coreCache = ProviderCache.of(new DelegateProviderFactory(coreModule, cacheProvider, 0));
        CoreProvider cacheConfig = ProviderCache.of(new DelegateProviderFactory(cacheProvider, configMapping, 1));
        CoreProvider ioExecutorProvider = appModule.ioExecutorProvider;
        CoreProvider schedulerProvider = appModule.schedulerProvider;
        CoreProvider compositeProvider = ProviderCache.of(new CompositeFactory(configMapping, coreCache, ioExecutorProvider, cacheConfig, schedulerProvider, 0));
        CoreProvider compositeJson = ProviderCache.of(new DelegateProviderFactory(compositeProvider, jsonProvider, 3));
        OwnerProviderFactory ownerProvider = new OwnerProviderFactory(ownerHost, 2);
        ChainedFactory ownerChain = new ChainedFactory(ownerProvider, 10);
        ChainedFactory ownerChainOuter = new ChainedFactory(ownerChain, 11);
        int initialCapacity = ComponentBuilder.initialCapacity;
        // Each ComponentBuilder takes a list of single entries and a list of collection
        // contributions. The initial capacities match the adds that follow (2 entries and 3
        // collections here). ArrayList grows past them, so a wrong count only costs a resize. Both
        // lists keep insertion order.
        List coreEntries = new ArrayList<>(2);
        List coreCollections = new ArrayList<>(3);
        coreCollections.add(moduleRoot.coreContributions);
        coreCollections.add(moduleRoot.coreExtraContributions);
        coreEntries.add(mappedContext);
        coreCollections.add(compositeJson);
        coreEntries.add(ownerChainOuter);
        ComponentBuilder coreBuilder = new ComponentBuilder(coreEntries, coreCollections);
        // coreComponent is a field assigned this early because coreMapping, near the end, wraps it
        // for the crypto set.
        coreComponent = ProviderCache.of(new SetWrapperFactory(coreBuilder, 3));
        // serviceProvider is shared. Every DelegateProviderFactory over serviceProvider and
        // ioExecutor below reads this one field.
        serviceProvider = ProviderCache.of(DeferredUtils.factory);
        CoreProvider ioExecutor = appModule.ioExecutorProvider;
        // The trailing int tells apart factories built over the same inputs. serviceProvider with
        // ioExecutor is bound seven times, with 10, 13, 16, 9, 20, 15 and 12, and each result
        // lands in a different set. Likewise storageProvider with configSource uses 19, 18, 17 and
        // 11, and requestProvider mappings use 5, 7, 4, 8 and 6. The numbers are not
        // interchangeable.
        CoreProvider serviceExecutor = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 10));
        ServiceFactory2 hostService3 = new ServiceFactory2(moduleConfig, 3);
        ServiceFactory2 hostService2 = new ServiceFactory2(moduleConfig, 2);
        CoreProvider authProvider = appModule.authProvider;
        CoreProvider userProvider = appModule.userProvider;
        CoreProvider clockProvider = moduleRoot.clockProvider;
        // ChannelFactory is built through three constructors with different argument lists: this
        // one, ownerChannel, and the cast six-argument call for uploadComponent. The argument
        // types decide which constructor runs.
        CoreProvider channelProvider = ProviderCache.of(new ChannelFactory(authProvider, userProvider, hostService, hostService2, clockProvider));
        OwnerProviderFactory ownerProvider1 = new OwnerProviderFactory(ownerHost, 1);
        CoreModule requestCoreModule = appModule.coreModule;
        CoreProvider requestIoExecutor = appModule.ioExecutorProvider;
        CoreProvider executorProvider = appModule.executorProvider;
        CoreProvider requestConfigProvider = moduleRoot.requestConfigProvider;
        CoreProvider networkProvider = appModule.networkProvider;
        CoreProvider requestOptionsProvider = moduleRoot.requestOptionsProvider;
        CoreProvider requestClockProvider = moduleRoot.clockProvider;
        RequestTracker requestTracker = moduleRoot.requestTracker;
        // RequestFactory takes thirteen positional arguments, several of the same declared type
        // (hostService3 and hostService, ownerProvider1 and ownerProvider, and many
        // CoreProviders). Swapping two same-typed arguments still compiles, so keep them aligned
        // with the constructor's parameter order.
        CoreProvider requestProvider = ProviderCache.of(new RequestFactory(requestCoreModule, requestIoExecutor, executorProvider, hostService3, hostService,
                requestConfigProvider, channelProvider, ownerProvider1, ownerProvider, networkProvider, requestOptionsProvider, requestClockProvider, requestTracker));
        MappedProviderFactory requestMapping = new MappedProviderFactory(requestProvider, 5);
        CoreModule storageCoreModule = appModule.coreModule;
        CoreProvider flagProvider = appModule.flagProvider;
        CoreProvider sessionStoreProvider = appModule.sessionStoreProvider;
        CoreProvider storageAuthProvider = appModule.authProvider;
        CoreProvider storageProvider = ProviderCache.of(new StorageFactory(storageCoreModule, flagProvider, sessionStoreProvider, hostService3, hostService, storageAuthProvider));
        CoreModule configCoreModule = appModule.coreModule;
        CoreProvider configFlagProvider = appModule.flagProvider;
        CoreProvider configAuthProvider = appModule.authProvider;
        CoreProvider httpClientProvider = appModule.httpClientProvider;
        CoreProvider configEndpointProvider = moduleRoot.configEndpointProvider;
        CoreProvider configSource = ProviderCache.of(new ConfigFactory(configCoreModule, configFlagProvider, hostService3, hostService, configAuthProvider, httpClientProvider, configEndpointProvider));
        CoreProvider storageBinding = ProviderCache.of(new DelegateProviderFactory(storageProvider, configSource, 19));
        CoreProvider serviceBinding = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 13));
        CoreProvider listenerServiceBinding = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 16));
        List listenerEntries = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(moduleRoot.listenerContributions);
        listenerEntries.add(listenerServiceBinding);
        ComponentBuilder listenerBuilder = new ComponentBuilder(listenerEntries, listenerCollections);
        CoreProvider listenerProvider = ProviderCache.of(new ListenerFactory(listenerBuilder, hostService, 2));
        ProviderFactory2 listenerMapping = new ProviderFactory2(listenerProvider, 25);
        MappedProviderFactory requestStartMapping = new MappedProviderFactory(requestProvider, 7);
        CoreProvider compositeStartBinding = ProviderCache.of(new DelegateProviderFactory(compositeProvider, jsonProvider, 2));
        CoreModule channelCoreModule = appModule.coreModule;
        StorageModule channelStorageModule = appModule.storageModule;
        ClockHolder clock = ComponentBase.clock;
        CoreProvider ownerChannel = ProviderCache.of(new ChannelFactory(channelCoreModule, ownerProvider, hostService, channelStorageModule, clock));
        MappedProviderFactory ownerChannelMapping = new MappedProviderFactory(ownerChannel, 19);
        List startEntries = new ArrayList<>(7);
        List startCollections = new ArrayList<>(3);
        startEntries.add(moduleRoot.startEntry);
        startEntries.add(moduleRoot.startExtraEntry);
        startCollections.add(moduleRoot.startContributions);
        startCollections.add(moduleRoot.startExtraContributions);
        startEntries.add(storageBinding);
        startEntries.add(serviceBinding);
        startEntries.add(listenerMapping);
        startEntries.add(requestStartMapping);
        startCollections.add(compositeStartBinding);
        startEntries.add(ownerChannelMapping);
        ComponentBuilder startBuilder = new ComponentBuilder(startEntries, startCollections);
        // startComponent must be assigned before routerComponent, which LazyFactory builds from
        // it. routerComponent in turn feeds routerBinding for the dispatch set and the resource,
        // stop and root mappings.
        startComponent = ProviderCache.of(new SetWrapperFactory(startBuilder, 2));
        CoreProvider routerExecutor = appModule.executorProvider;
        routerComponent = ProviderCache.of(new LazyFactory(startComponent, hostService, routerExecutor));
        OwnerBindingFactory routerBinding = new OwnerBindingFactory(ownerHost, routerComponent, 0);
        CoreModule uploadCoreModule = appModule.coreModule;
        DispatchSource dispatchSource = moduleRoot.dispatchSource;
        DelegateProviderFactory uploadSource = new DelegateProviderFactory(uploadCoreModule, dispatchSource, 21);
        OwnerProviderFactory ownerProvider0 = new OwnerProviderFactory(ownerHost, 0);
        CoreProvider dispatcherProvider = appModule.dispatcherProvider;
        // The casts select the six-argument ChannelFactory overload. uploadCoreModule goes in
        // twice, once inside uploadSource and once on its own, and clock is the
        // ComponentBase.clock read above.
        uploadComponent = ProviderCache.of(new ChannelFactory((SourceProvider) uploadSource, (CoreProvider) uploadCoreModule, dispatcherProvider, (CoreProvider) ownerProvider0, (CoreProvider) clock, 2));
        MappedProviderFactory uploadMapping = new MappedProviderFactory(uploadComponent, 24);
        List dispatchEntries = new ArrayList<>(5);
        List dispatchCollections = new ArrayList<>(3);
        dispatchEntries.add(moduleRoot.dispatchEntry);
        dispatchCollections.add(moduleRoot.dispatchContributions);
        dispatchCollections.add(moduleRoot.dispatchExtraContributions);
        dispatchEntries.add(moduleRoot.dispatchExtraEntry);
        dispatchEntries.add(serviceExecutor);
        dispatchEntries.add(requestMapping);
        dispatchCollections.add(routerBinding);
        dispatchEntries.add(uploadMapping);
        ComponentBuilder dispatchBuilder = new ComponentBuilder(dispatchEntries, dispatchCollections);
        // dispatchComponent is used twice: directly by RootFactory, and through routingComponent,
        // which must therefore be built after this line.
        dispatchComponent = ProviderCache.of(new SetWrapperFactory(dispatchBuilder, 4));
        CoreProvider storageDeviceBinding = ProviderCache.of(new DelegateProviderFactory(storageProvider, configSource, 18));
        CoreProvider serviceDeviceBinding = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 9));
        MappedProviderFactory requestDeviceMapping = new MappedProviderFactory(requestProvider, 4);
        List deviceEntries = new ArrayList<>(5);
        List deviceCollections = new ArrayList<>(2);
        deviceEntries.add(moduleRoot.deviceEntry);
        deviceEntries.add(moduleRoot.deviceExtraEntry);
        deviceCollections.add(moduleRoot.deviceContributions);
        deviceCollections.add(moduleRoot.deviceExtraContributions);
        deviceEntries.add(storageDeviceBinding);
        deviceEntries.add(serviceDeviceBinding);
        deviceEntries.add(requestDeviceMapping);
        ComponentBuilder deviceBuilder = new ComponentBuilder(deviceEntries, deviceCollections);
        deviceComponent = ProviderCache.of(new SetWrapperFactory(deviceBuilder, 0));
        CoreProvider batchUserProvider = appModule.userProvider;
        CoreProvider batchService = ProviderCache.of(new CoreProviderFactory(hostService, batchUserProvider));
        MappedProviderFactory batchMapping = new MappedProviderFactory(batchService, 3);
        List batchEntries = new ArrayList<>(1);
        List batchCollections = new ArrayList<>(1);
        batchCollections.add(moduleRoot.batchContributions);
        batchEntries.add(batchMapping);
        ComponentBuilder batchBuilder = new ComponentBuilder(batchEntries, batchCollections);
        batchComponent = ProviderCache.of(new SetWrapperFactory(batchBuilder, 18));
        CoreProvider permissionBinding = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 20));
        List permissionEntries = new ArrayList<>(1);
        List permissionCollections = new ArrayList<>(1);
        permissionCollections.add(moduleRoot.permissionContributions);
        permissionEntries.add(permissionBinding);
        ComponentBuilder permissionBuilder = new ComponentBuilder(permissionEntries, permissionCollections);
        permissionComponent = ProviderCache.of(new SetWrapperFactory(permissionBuilder, 17));
        CoreProvider contextFlagMapping = ProviderCache.of(new MappedProviderFactory(contextService, 11));
        MappedProviderFactory requestFlagMapping = new MappedProviderFactory(requestProvider, 8);
        MappedProviderFactory ownerChannelFlagMapping = new MappedProviderFactory(ownerChannel, 20);
        CoreProvider reportContextProvider = moduleRoot.contextProvider;
        ReportFactory reportFactory = new ReportFactory(reportContextProvider, storageModule, hostService, dispatchSource, 1);
        List flagEntries = new ArrayList<>(8);
        List flagCollections = new ArrayList<>(3);
        flagEntries.add(moduleRoot.flagEntry);
        flagEntries.add(moduleRoot.flagExtraEntry);
        flagEntries.add(moduleRoot.flagAdditionalEntry);
        flagCollections.add(moduleRoot.flagContributions);
        flagCollections.add(moduleRoot.flagExtraContributions);
        flagCollections.add(moduleRoot.flagAdditionalContributions);
        flagEntries.add(moduleRoot.flagLastEntry);
        flagEntries.add(contextFlagMapping);
        flagEntries.add(requestFlagMapping);
        flagEntries.add(ownerChannelFlagMapping);
        flagEntries.add(reportFactory);
        ComponentBuilder flagBuilder = new ComponentBuilder(flagEntries, flagCollections);
        flagComponent = ProviderCache.of(new SetWrapperFactory(flagBuilder, 5));
        routingComponent = ProviderCache.of(new ProviderFactory2(dispatchComponent, 24));
        MappedProviderFactory routingMapping = new MappedProviderFactory(routingComponent, 9);
        CoreProvider lifecycleBinding = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 15));
        CoreProvider compositeLifecycleBinding = ProviderCache.of(new DelegateProviderFactory(compositeProvider, jsonProvider, 5));
        MappedProviderFactory ownerChannelLifecycleMapping = new MappedProviderFactory(ownerChannel, 21);
        List lifecycleEntries = new ArrayList<>(3);
        List lifecycleCollections = new ArrayList<>(2);
        lifecycleCollections.add(moduleRoot.lifecycleContributions);
        lifecycleEntries.add(routingMapping);
        lifecycleEntries.add(lifecycleBinding);
        lifecycleCollections.add(compositeLifecycleBinding);
        lifecycleEntries.add(ownerChannelLifecycleMapping);
        ComponentBuilder lifecycleBuilder = new ComponentBuilder(lifecycleEntries, lifecycleCollections);
        lifecycleComponent = ProviderCache.of(new SetWrapperFactory(lifecycleBuilder, 9));
        // Collections.EMPTY_LIST is immutable. Adding a single entry to this set means replacing
        // it with an ArrayList first, or add throws UnsupportedOperationException. The same holds
        // for stopTaskCollections and rootEntries.
        List buildEntries = Collections.EMPTY_LIST;
        List buildCollections = new ArrayList<>(1);
        buildCollections.add(moduleRoot.buildContributions);
        ComponentBuilder buildBuilder = new ComponentBuilder(buildEntries, buildCollections);
        buildProvider = ProviderCache.of(new SetWrapperFactory(buildBuilder, 20));
        CoreProvider storageResourceBinding = ProviderCache.of(new DelegateProviderFactory(storageProvider, configSource, 17));
        MappedProviderFactory routerResourceMapping = new MappedProviderFactory(routerComponent, 18);
        List resourceEntries = new ArrayList<>(1);
        List resourceCollections = new ArrayList<>(1);
        resourceEntries.add(storageResourceBinding);
        resourceCollections.add(routerResourceMapping);
        ComponentBuilder resourceBuilder = new ComponentBuilder(resourceEntries, resourceCollections);
        resourceComponent = ProviderCache.of(new SetWrapperFactory(resourceBuilder, 12));
        CoreProvider stopServiceBinding = ProviderCache.of(new DelegateProviderFactory(serviceProvider, ioExecutor, 12));
        MappedProviderFactory requestStopMapping = new MappedProviderFactory(requestProvider, 6);
        MappedProviderFactory routerStopMapping = new MappedProviderFactory(routerComponent, 15);
        CoreProvider clockSource = moduleRoot.clockProvider;
        // clockComponent is both a public field and an input to the stop and crypto sets, so it
        // must be assigned before clockStopMapping reads it.
        clockComponent = ProviderCache.of(new ClockFactory(coreModule, clockSource, 19));
        MappedProviderFactory clockStopMapping = new MappedProviderFactory(clockComponent, 16);
        List stopEntries = new ArrayList<>(3);
        List stopCollections = new ArrayList<>(2);
        stopCollections.add(moduleRoot.stopContributions);
        stopEntries.add(stopServiceBinding);
        stopEntries.add(requestStopMapping);
        stopCollections.add(routerStopMapping);
        stopEntries.add(clockStopMapping);
        ComponentBuilder stopBuilder = new ComponentBuilder(stopEntries, stopCollections);
        SetWrapperFactory stopSet = new SetWrapperFactory(stopBuilder, 1);
        CoreProvider storageStopBinding = ProviderCache.of(new DelegateProviderFactory(storageProvider, configSource, 11));
        List stopTaskEntries = new ArrayList<>(1);
        List stopTaskCollections = Collections.EMPTY_LIST;
        stopTaskEntries.add(storageStopBinding);
        ComponentBuilder stopTaskBuilder = new ComponentBuilder(stopTaskEntries, stopTaskCollections);
        // stopComponent combines the stop set with the single storage binding in stopTaskBuilder.
        // It uses appModule.executorProvider, the same provider routerComponent was built with.
        stopComponent = ProviderCache.of(new LazyTaskExecutor(stopSet, stopTaskBuilder, routerExecutor));
        CoreProvider coreMapping = ProviderCache.of(new MappedProviderFactory(coreComponent, 27));
        MappedProviderFactory coreCryptoMapping = new MappedProviderFactory(coreMapping, 25);
        MappedProviderFactory clockCryptoMapping = new MappedProviderFactory(clockComponent, 17);
        List cryptoEntries = new ArrayList<>(1);
        List cryptoCollections = new ArrayList<>(1);
        cryptoCollections.add(coreCryptoMapping);
        cryptoEntries.add(clockCryptoMapping);
        ComponentBuilder cryptoBuilder = new ComponentBuilder(cryptoEntries, cryptoCollections);
        CoreProvider cryptoSet = ProviderCache.of(new SetWrapperFactory(cryptoBuilder, 16));
        // cryptoProvider depends on lifecycleComponent, which has to stay assigned above.
        // coreComponent is mapped twice (27, then 25) before it enters the crypto set.
        cryptoProvider = ProviderCache.of(new DelegateProviderFactory(lifecycleComponent, cryptoSet, 22));
        CoreProvider compositeRootBinding = ProviderCache.of(new DelegateProviderFactory(compositeProvider, jsonProvider, 4));
        MappedProviderFactory routerRootMapping = new MappedProviderFactory(routerComponent, 23);
        List rootEntries = Collections.EMPTY_LIST;
        List rootCollections = new ArrayList<>(3);
        rootCollections.add(moduleRoot.rootContributions);
        rootCollections.add(compositeRootBinding);
        rootCollections.add(routerRootMapping);
        ComponentBuilder rootBuilder = new ComponentBuilder(rootEntries, rootCollections);
        // rootTasks, rootCache and rootCacheBinding all take moduleRoot.contextProvider, the same
        // provider contextService was built from.
        CoreProvider rootTasks = ProviderCache.of(new LazyTaskExecutor(reportContextProvider, rootBuilder, hostService, 4));
        CoreProvider rootCache = ProviderCache.of(new LazyFactory(reportContextProvider, storageModule, hostService));
        CoreProvider rootCacheBinding = ProviderCache.of(new DelegateProviderFactory(reportContextProvider, rootCache, 8));
        OwnerBindingFactory ioBinding = new OwnerBindingFactory(ownerHost, ioExecutor, 1);
        List rootExtraEntries = new ArrayList<>(1);
        List rootExtraCollections = new ArrayList<>(1);
        rootExtraCollections.add(moduleRoot.rootExtraContributions);
        rootExtraEntries.add(ioBinding);
        ComponentBuilder rootExtraBuilder = new ComponentBuilder(rootExtraEntries, rootExtraCollections);
        CoreProvider rootExtraSet = ProviderCache.of(new SetWrapperFactory(rootExtraBuilder, 11));
        CoreProvider rootInputProvider = moduleRoot.rootInputProvider;
        CoreProvider rootOptionProvider = moduleRoot.rootOptionProvider;
        CoreProvider rootIoExecutor = appModule.ioExecutorProvider;
        CoreProvider rootNetworkProvider = appModule.networkProvider;
        CoreProvider rootAuthProvider = appModule.authProvider;
        CoreProvider rootUserProvider = appModule.userProvider;
        CoreProvider rootSessionStoreProvider = appModule.sessionStoreProvider;
        CoreProvider rootHttpClientProvider = appModule.httpClientProvider;
        // RootFactory receives seventeen positional arguments, nearly all provider-typed. The
        // compiler cannot catch two swapped CoreProvider arguments, so the order must follow the
        // constructor's parameters. deviceComponent, dispatchComponent, lifecycleComponent and
        // permissionComponent must already be assigned.
        rootComponent = ProviderCache.of(new RootFactory(deviceComponent, dispatchComponent, rootInputProvider, lifecycleComponent, rootOptionProvider,
                rootIoExecutor, rootTasks, compositeProvider, rootCacheBinding, rootCache, rootNetworkProvider, rootExtraSet,
                rootAuthProvider, rootUserProvider, rootSessionStoreProvider, rootHttpClientProvider, permissionComponent));
    }

    /**
     * Assembles a SessionToken from the graph. Every call reads each provider through get() and
     * creates a new ConfigHolder, new entry sets and new holders.
     */
    public final SessionToken buildComponent() {
        HostState host = moduleConfig;
        // The host state's values are cast without a type check, so a value of another type throws
        // ClassCastException here.
        ReportPacket reportPacket = (ReportPacket) host.reportPacket;
        NullChecks.checkNotNull(reportPacket);
        BaseCheck baseCheck = (BaseCheck) host.baseCheck;
        NullChecks.checkNotNull(baseCheck);
        CoreRegistry coreRegistry = (CoreRegistry) coreComponent.get();
        FlagRegistry flagRegistry = (FlagRegistry) flagComponent.get();
        ModuleRoot root = moduleRoot;
        ModuleSettings settings = (ModuleSettings) root.settingsHolder.settings;
        NullChecks.checkNotNull(baseCheck);
        String label = (String) host.label;
        ModuleOptions options = (ModuleOptions) root.optionsProvider.get();
        HostDetails details = host.hostDetails();
        String name = (String) root.nameProvider.get();
        // Arguments are positional. label and name are both String, so swapping them still
        // compiles.
        ConfigHolder configHolder = new ConfigHolder(baseCheck, label, options, details, name);
        ServiceRegistry serviceRegistry = (ServiceRegistry) serviceProvider.get();
        // Entries start from the settings holder's set, then add moduleEntry paired with the
        // primary executor kind. The connections below pair the upload and clock entries with the
        // secondary kind instead.
        EntrySetBuilder entriesBuilder = EntrySet.newBuilder(2);
        entriesBuilder.addAll((HashSet) root.settingsHolder.entries);
        ModuleEntry moduleEntry = (ModuleEntry) root.entryProvider.get();
        ExecutorKind primary = ExecutorsHolder.primary;
        NullChecks.checkNotNull(primary);
        entriesBuilder.add(new ExecutorProvider(moduleEntry, primary));
        EntrySet entries = entriesBuilder.build();
        ListenerHolder listenerHolder = new ListenerHolder(entries);
        ReportEntry reportEntry = new ReportEntry(reportPacket, baseCheck, coreRegistry, flagRegistry, settings, configHolder, serviceRegistry, listenerHolder);
        Context context = (Context) root.contextProvider.get();
        CallbackHolder owner = ownerHost;
        OwnerConfig ownerConfig = (OwnerConfig) owner.ownerConfig;
        EntrySetBuilder connectionsBuilder = EntrySet.newBuilder(3);
        // Router entries come from the owner host applied to the resolved router state. They go
        // into connections ahead of the upload and clock entries.
        Set routerEntries = owner.collectEntries((RouterState) routerComponent.get());
        NullChecks.checkNotNull(routerEntries);
        connectionsBuilder.addAll(routerEntries);
        UploadEntry uploadEntry = (UploadEntry) uploadComponent.get();
        ExecutorKind secondary = ExecutorsHolder.secondary;
        connectionsBuilder.add(new ExecutorProvider(uploadEntry, secondary));
        ClockEntry clockEntry = (ClockEntry) clockComponent.get();
        connectionsBuilder.add(new ExecutorProvider(clockEntry, secondary));
        EntrySet connections = connectionsBuilder.build();
        ConnectionHolder connectionHolder = new ConnectionHolder(connections);
        OwnerEvents ownerEvents = (OwnerEvents) owner.ownerEvents;
        RoutingHandler routingHandler = (RoutingHandler) routingComponent.get();
        FileHolder fileHolder = (FileHolder) appModule.fileProvider.get();
        StopHandler stopHandler = (StopHandler) stopComponent.get();
        return new SessionToken(reportEntry, context, ownerConfig, connectionHolder, ownerEvents, routingHandler, fileHolder, stopHandler);
    }
}
