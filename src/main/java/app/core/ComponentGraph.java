/*
 * Builds a graph of providers in the constructor and assembles a SessionToken from it in
 * buildComponent. Most providers are wrapped in DoubleCheck so each resolves to one cached
 * instance. Many are gathered into ListBundles, each a list of single entries plus a list of
 * collection contributions, which SetWrapperFactory turns into set components. Later factories
 * take earlier providers as arguments, so the constructor's steps follow dependency order: start
 * feeds router, router feeds dispatch, dispatch feeds routing, routing feeds lifecycle and
 * lifecycle feeds crypto. The public Provider fields are the graph's shared outputs.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.dagger.internal.SetBuilder;
import java.util.concurrent.Executor;

public final class ComponentGraph extends ComponentBase {
    /**
     * The four modules are kept for buildComponent, which reads their fields and providers again
     * on every call.
     */
    public final AppComponent2 appModule;
    public final ModuleRoot moduleRoot;
    public final HostState moduleConfig;
    public final ListenerModule ownerHost;

    /**
     * Each Provider field is assigned once in the constructor. buildComponent calls get() on eight
     * of them: coreComponent, flagComponent, serviceProvider, routerComponent, uploadComponent,
     * clockComponent, routingComponent and stopComponent.
     */
    public final Provider coreComponent;
    public final Provider serviceProvider;
    public final Provider startComponent;
    public final Provider routerComponent;
    public final Provider uploadComponent;
    public final Provider dispatchComponent;
    public final Provider deviceComponent;
    public final Provider batchComponent;
    public final Provider permissionComponent;
    public final Provider flagComponent;
    public final Provider routingComponent;
    public final Provider lifecycleComponent;
    public final Provider buildProvider;
    public final Provider resourceComponent;
    public final Provider clockComponent;
    public final Provider stopComponent;
    public final Provider cryptoProvider;
    public final Provider rootComponent;

    public ComponentGraph(AppComponent2 appModule, ModuleRoot moduleRoot, HostState moduleConfig, ListenerModule ownerHost) {
        this.appModule = appModule;
        this.moduleRoot = moduleRoot;
        this.moduleConfig = moduleConfig;
        this.ownerHost = ownerHost;

        // The three HostStateFactory instances wrap the same moduleConfig and differ only in their
        // int argument (0 here, 2 and 3 below). They are separate dependencies, and
        // RequestFactory, StorageFactory and ConfigFactory take hostService3 and hostService side
        // by side.
        HostStateFactory hostService = new HostStateFactory(moduleConfig, 0);
        Provider contextProvider = moduleRoot.contextProvider;
        Provider clockHolder = appModule.clockHolder;
        // DoubleCheck.provider caches the first get() result and returns it on later calls, so
        // contextService yields one instance even though mappedContext and contextFlagMapping both
        // build on it. Factories created with new and left unwrapped, such as hostService, are
        // passed on without that caching layer.
        Provider contextService = DoubleCheck.provider(new CoreProviderFactory(contextProvider, hostService, 0));
        Provider mappedContext = DoubleCheck.provider(new MappedProviderFactory(contextService, 10));
        Provider configProvider = appModule.configProvider;
        Provider configMapping = DoubleCheck.provider(new ProviderFactory2(configProvider, 16));
        Provider jsonProvider = DoubleCheck.provider(new JsonFactory(hostService, 0));
        StorageModule storageModule = appModule.storageModule;
        Provider executor = StatelessFactory.DEBUG_LOG;
        Provider cacheProvider = DoubleCheck.provider(new CacheFactory(hostService, storageModule, jsonProvider, executor));
        CoreModule coreModule = appModule.coreModule;
        // coreCache and cacheConfig both take the cached cacheProvider, so any instance either one
        // obtains from it through get() is the same shared cache.
        Provider coreCache = DoubleCheck.provider(new DelegateProviderFactory(coreModule, cacheProvider, 0));
        Provider cacheConfig = DoubleCheck.provider(new DelegateProviderFactory(cacheProvider, configMapping, 1));
        Provider ioExecutorProvider = appModule.ioExecutorProvider;
        Provider schedulerProvider = appModule.schedulerProvider;
        // compositeProvider is reused widely. DelegateProviderFactory pairs it with jsonProvider
        // under 3, 2, 5 and 4 for the core, start, lifecycle and root sets, and RootFactory also
        // receives it directly.
        Provider compositeProvider = DoubleCheck.provider(new CompositeFactory(configMapping, coreCache, ioExecutorProvider, cacheConfig, schedulerProvider, 0));
        Provider compositeJson = DoubleCheck.provider(new DelegateProviderFactory(compositeProvider, jsonProvider, 3));
        // ownerProvider is used three ways: wrapped twice by ChainedFactory for the core set, and
        // passed on its own to RequestFactory2 and to the ChannelFactory that builds ownerChannel.
        OwnerProviderFactory ownerProvider = new OwnerProviderFactory(ownerHost, 2);
        ChainedFactory ownerChain = new ChainedFactory(ownerProvider, 10);
        ChainedFactory ownerChainOuter = new ChainedFactory(ownerChain, 11);
        int initialCapacity = ListBundle.SIZE_HINT;
        // Each ListBundle takes a list of single entries and a list of collection
        // contributions. The initial capacities match the adds that follow (2 entries and 3
        // collections here). ArrayList grows past them, so a wrong count only costs a resize. Both
        // lists keep insertion order.
        List coreEntries = new ArrayList<>(2);
        List coreCollections = new ArrayList<>(3);
        // The adds interleave, but each list keeps only its own order. coreEntries ends as
        // mappedContext, ownerChainOuter, and coreCollections ends as coreContributions,
        // coreExtraContributions, compositeJson.
        coreCollections.add(moduleRoot.coreContributions);
        coreCollections.add(moduleRoot.coreExtraContributions);
        coreEntries.add(mappedContext);
        coreCollections.add(compositeJson);
        coreEntries.add(ownerChainOuter);
        ListBundle coreBuilder = new ListBundle(coreEntries, coreCollections);
        // buildComponent casts this set's get() result to CoreRegistry. coreMapping, built near
        // the end, also reads it for the crypto set.
        coreComponent = DoubleCheck.provider(new SetWrapperFactory(coreBuilder, 3));
        // serviceProvider is paired with ioExecutor by a separate cached DelegateProviderFactory
        // for each set that needs it: dispatch, start, listener, device, permission, lifecycle and
        // stop. buildComponent also reads it directly as the ServiceRegistry.
        serviceProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_UTILS_FACTORY);
        Provider ioExecutor = appModule.ioExecutorProvider;
        Provider serviceExecutor = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 10));
        HostStateFactory hostService3 = new HostStateFactory(moduleConfig, 3);
        HostStateFactory hostService2 = new HostStateFactory(moduleConfig, 2);
        Provider authProvider = appModule.authProvider;
        Provider userProvider = appModule.userProvider;
        Provider clockProvider = moduleRoot.clockProvider;
        // channelProvider is consumed only by RequestFactory2 below.
        Provider channelProvider = DoubleCheck.provider(new ChannelFactory(authProvider, userProvider, hostService, hostService2, clockProvider));
        OwnerProviderFactory ownerProvider1 = new OwnerProviderFactory(ownerHost, 1);
        CoreModule requestCoreModule = appModule.coreModule;
        Provider requestIoExecutor = appModule.ioExecutorProvider;
        Provider executorProvider = appModule.executorProvider;
        Provider requestConfigProvider = moduleRoot.requestConfigProvider;
        Provider networkProvider = appModule.networkProvider;
        Provider requestOptionsProvider = moduleRoot.requestOptionsProvider;
        Provider requestClockProvider = moduleRoot.clockProvider;
        RequestTracker requestTracker = moduleRoot.requestTracker;
        // requestProvider is cached once. Unwrapped MappedProviderFactory instances then map it
        // into the dispatch, start, device, flag and stop sets.
        Provider requestProvider = DoubleCheck.provider(new RequestFactory2(requestCoreModule, requestIoExecutor, executorProvider, hostService3, hostService,
                requestConfigProvider, channelProvider, ownerProvider1, ownerProvider, networkProvider, requestOptionsProvider, requestClockProvider, requestTracker));
        MappedProviderFactory requestMapping = new MappedProviderFactory(requestProvider, 5);
        CoreModule storageCoreModule = appModule.coreModule;
        Provider flagProvider = appModule.flagProvider;
        Provider sessionStoreProvider = appModule.sessionStoreProvider;
        Provider storageAuthProvider = appModule.authProvider;
        // storageProvider and configSource are always used as a pair. Cached
        // DelegateProviderFactory instances combine them for the start, device, resource and
        // stop-task sets.
        Provider storageProvider = DoubleCheck.provider(new StorageFactory(storageCoreModule, flagProvider, sessionStoreProvider, hostService3, hostService, storageAuthProvider));
        CoreModule configCoreModule = appModule.coreModule;
        Provider configFlagProvider = appModule.flagProvider;
        Provider configAuthProvider = appModule.authProvider;
        Provider httpClientProvider = appModule.httpClientProvider;
        Provider configEndpointProvider = moduleRoot.configEndpointProvider;
        Provider configSource = DoubleCheck.provider(new ConfigFactory(configCoreModule, configFlagProvider, hostService3, hostService, configAuthProvider, httpClientProvider, configEndpointProvider));
        Provider storageBinding = DoubleCheck.provider(new DelegateProviderFactory(storageProvider, configSource, 19));
        Provider serviceBinding = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 13));
        Provider listenerServiceBinding = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 16));
        List listenerEntries = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(moduleRoot.listenerContributions);
        listenerEntries.add(listenerServiceBinding);
        ListBundle listenerBuilder = new ListBundle(listenerEntries, listenerCollections);
        // The listener bundle holds one entry and one contribution. Its result reaches the start
        // set only through the unwrapped listenerMapping.
        Provider listenerProvider = DoubleCheck.provider(new ListenerFactory(listenerBuilder, hostService, 2));
        ProviderFactory2 listenerMapping = new ProviderFactory2(listenerProvider, 25);
        MappedProviderFactory requestStartMapping = new MappedProviderFactory(requestProvider, 7);
        Provider compositeStartBinding = DoubleCheck.provider(new DelegateProviderFactory(compositeProvider, jsonProvider, 2));
        CoreModule channelCoreModule = appModule.coreModule;
        StorageModule channelStorageModule = appModule.storageModule;
        // clock is the same StatelessFactory.COMPONENT_BASE provider for both ownerChannel and
        // uploadComponent.
        Provider clock = StatelessFactory.COMPONENT_BASE;
        // ownerChannel is mapped into the start, flag and lifecycle sets.
        Provider ownerChannel = DoubleCheck.provider(new ChannelFactory(channelCoreModule, ownerProvider, hostService, channelStorageModule, clock));
        MappedProviderFactory ownerChannelMapping = new MappedProviderFactory(ownerChannel, 19);
        List startEntries = new ArrayList<>(7);
        List startCollections = new ArrayList<>(3);
        // In final order, startEntries holds startEntry, startExtraEntry, storageBinding,
        // serviceBinding, listenerMapping, requestStartMapping and ownerChannelMapping, which is
        // seven items. startCollections holds the two module contributions and then
        // compositeStartBinding.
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
        ListBundle startBuilder = new ListBundle(startEntries, startCollections);
        startComponent = DoubleCheck.provider(new SetWrapperFactory(startBuilder, 2));
        Provider routerExecutor = appModule.executorProvider;
        // routerComponent must follow startComponent, which LazyFactory takes as input. Its result
        // then feeds the dispatch set through routerBinding, the resource, stop and root sets
        // through mappings, and buildComponent through owner.collectEntries.
        routerComponent = DoubleCheck.provider(new LazyFactory(startComponent, hostService, routerExecutor));
        OwnerBindingFactory routerBinding = new OwnerBindingFactory(ownerHost, routerComponent, 0);
        CoreModule uploadCoreModule = appModule.coreModule;
        Provider dispatchSource = moduleRoot.dispatchSource;
        // uploadSource is an unwrapped DelegateProviderFactory combining the core module with the
        // module's dispatchSource. dispatchSource is also passed to reportFactory for the flag
        // set.
        DelegateProviderFactory uploadSource = new DelegateProviderFactory(uploadCoreModule, dispatchSource, 21);
        OwnerProviderFactory ownerProvider0 = new OwnerProviderFactory(ownerHost, 0);
        Provider dispatcherProvider = appModule.dispatcherProvider;
        // The casts select the six-argument ChannelFactory overload. uploadCoreModule goes in
        // twice, once inside uploadSource and once on its own, and clock is the
        // StatelessFactory.COMPONENT_BASE read above.
        uploadComponent = DoubleCheck.provider(new ChannelFactory((Provider) uploadSource, (Provider) uploadCoreModule, dispatcherProvider, (Provider) ownerProvider0, clock, 2));
        MappedProviderFactory uploadMapping = new MappedProviderFactory(uploadComponent, 24);
        List dispatchEntries = new ArrayList<>(5);
        List dispatchCollections = new ArrayList<>(3);
        // The dispatch entries end as dispatchEntry, dispatchExtraEntry, serviceExecutor,
        // requestMapping and uploadMapping. The collections end as the two module contributions
        // and then routerBinding. Because routerBinding is included, the dispatch set depends on
        // the router and therefore on the start set.
        dispatchEntries.add(moduleRoot.dispatchEntry);
        dispatchCollections.add(moduleRoot.dispatchContributions);
        dispatchCollections.add(moduleRoot.dispatchExtraContributions);
        dispatchEntries.add(moduleRoot.dispatchExtraEntry);
        dispatchEntries.add(serviceExecutor);
        dispatchEntries.add(requestMapping);
        dispatchCollections.add(routerBinding);
        dispatchEntries.add(uploadMapping);
        ListBundle dispatchBuilder = new ListBundle(dispatchEntries, dispatchCollections);
        // dispatchComponent feeds routingComponent and RootFactory.
        dispatchComponent = DoubleCheck.provider(new SetWrapperFactory(dispatchBuilder, 4));
        Provider storageDeviceBinding = DoubleCheck.provider(new DelegateProviderFactory(storageProvider, configSource, 18));
        Provider serviceDeviceBinding = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 9));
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
        ListBundle deviceBuilder = new ListBundle(deviceEntries, deviceCollections);
        // deviceComponent is read only by RootFactory.
        deviceComponent = DoubleCheck.provider(new SetWrapperFactory(deviceBuilder, 0));
        Provider batchUserProvider = appModule.userProvider;
        // This two-argument CoreProviderFactory overload differs from the three-argument one used
        // for contextService.
        Provider batchService = DoubleCheck.provider(new CoreProviderFactory(hostService, batchUserProvider));
        MappedProviderFactory batchMapping = new MappedProviderFactory(batchService, 3);
        List batchEntries = new ArrayList<>(1);
        List batchCollections = new ArrayList<>(1);
        batchCollections.add(moduleRoot.batchContributions);
        batchEntries.add(batchMapping);
        ListBundle batchBuilder = new ListBundle(batchEntries, batchCollections);
        batchComponent = DoubleCheck.provider(new SetWrapperFactory(batchBuilder, 18));
        Provider permissionBinding = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 20));
        List permissionEntries = new ArrayList<>(1);
        List permissionCollections = new ArrayList<>(1);
        permissionCollections.add(moduleRoot.permissionContributions);
        permissionEntries.add(permissionBinding);
        ListBundle permissionBuilder = new ListBundle(permissionEntries, permissionCollections);
        permissionComponent = DoubleCheck.provider(new SetWrapperFactory(permissionBuilder, 17));
        Provider contextFlagMapping = DoubleCheck.provider(new MappedProviderFactory(contextService, 11));
        MappedProviderFactory requestFlagMapping = new MappedProviderFactory(requestProvider, 8);
        MappedProviderFactory ownerChannelFlagMapping = new MappedProviderFactory(ownerChannel, 20);
        Provider reportContextProvider = moduleRoot.contextProvider;
        // reportFactory is not DoubleCheck-wrapped. It is added as the last of eight flag entries,
        // after the four module entries and the three mappings.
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
        ListBundle flagBuilder = new ListBundle(flagEntries, flagCollections);
        flagComponent = DoubleCheck.provider(new SetWrapperFactory(flagBuilder, 5));
        // routingComponent is built from dispatchComponent, and the lifecycle set includes it
        // through routingMapping, so lifecycle must come after dispatch.
        routingComponent = DoubleCheck.provider(new ProviderFactory2(dispatchComponent, 24));
        MappedProviderFactory routingMapping = new MappedProviderFactory(routingComponent, 9);
        Provider lifecycleBinding = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 15));
        Provider compositeLifecycleBinding = DoubleCheck.provider(new DelegateProviderFactory(compositeProvider, jsonProvider, 5));
        MappedProviderFactory ownerChannelLifecycleMapping = new MappedProviderFactory(ownerChannel, 21);
        List lifecycleEntries = new ArrayList<>(3);
        List lifecycleCollections = new ArrayList<>(2);
        lifecycleCollections.add(moduleRoot.lifecycleContributions);
        lifecycleEntries.add(routingMapping);
        lifecycleEntries.add(lifecycleBinding);
        lifecycleCollections.add(compositeLifecycleBinding);
        lifecycleEntries.add(ownerChannelLifecycleMapping);
        ListBundle lifecycleBuilder = new ListBundle(lifecycleEntries, lifecycleCollections);
        lifecycleComponent = DoubleCheck.provider(new SetWrapperFactory(lifecycleBuilder, 9));
        // Collections.EMPTY_LIST is immutable, so the build bundle has no single entries, and any
        // add to that list would throw UnsupportedOperationException. The stop-task and root
        // bundles use it the same way.
        List buildEntries = Collections.EMPTY_LIST;
        List buildCollections = new ArrayList<>(1);
        buildCollections.add(moduleRoot.buildContributions);
        ListBundle buildBuilder = new ListBundle(buildEntries, buildCollections);
        buildProvider = DoubleCheck.provider(new SetWrapperFactory(buildBuilder, 20));
        Provider storageResourceBinding = DoubleCheck.provider(new DelegateProviderFactory(storageProvider, configSource, 17));
        MappedProviderFactory routerResourceMapping = new MappedProviderFactory(routerComponent, 18);
        List resourceEntries = new ArrayList<>(1);
        List resourceCollections = new ArrayList<>(1);
        resourceEntries.add(storageResourceBinding);
        resourceCollections.add(routerResourceMapping);
        ListBundle resourceBuilder = new ListBundle(resourceEntries, resourceCollections);
        resourceComponent = DoubleCheck.provider(new SetWrapperFactory(resourceBuilder, 12));
        Provider stopServiceBinding = DoubleCheck.provider(new DelegateProviderFactory(serviceProvider, ioExecutor, 12));
        MappedProviderFactory requestStopMapping = new MappedProviderFactory(requestProvider, 6);
        MappedProviderFactory routerStopMapping = new MappedProviderFactory(routerComponent, 15);
        Provider clockSource = moduleRoot.clockProvider;
        // clockComponent is created here because the stop set needs it. The crypto set and
        // buildComponent reuse it.
        clockComponent = DoubleCheck.provider(new ClockFactory(coreModule, clockSource, 19));
        MappedProviderFactory clockStopMapping = new MappedProviderFactory(clockComponent, 16);
        List stopEntries = new ArrayList<>(3);
        List stopCollections = new ArrayList<>(2);
        stopCollections.add(moduleRoot.stopContributions);
        stopEntries.add(stopServiceBinding);
        stopEntries.add(requestStopMapping);
        stopCollections.add(routerStopMapping);
        stopEntries.add(clockStopMapping);
        ListBundle stopBuilder = new ListBundle(stopEntries, stopCollections);
        // stopSet stays unwrapped. Only the LazyTaskExecutor that combines it with stopTaskBuilder
        // and routerExecutor is cached, as stopComponent.
        SetWrapperFactory stopSet = new SetWrapperFactory(stopBuilder, 1);
        Provider storageStopBinding = DoubleCheck.provider(new DelegateProviderFactory(storageProvider, configSource, 11));
        List stopTaskEntries = new ArrayList<>(1);
        List stopTaskCollections = Collections.EMPTY_LIST;
        stopTaskEntries.add(storageStopBinding);
        ListBundle stopTaskBuilder = new ListBundle(stopTaskEntries, stopTaskCollections);
        // routerExecutor is the same appModule.executorProvider that LazyFactory received for
        // routerComponent.
        stopComponent = DoubleCheck.provider(new LazyTaskExecutor(stopSet, stopTaskBuilder, routerExecutor));
        // coreMapping maps coreComponent once and is cached. coreCryptoMapping maps that result
        // again as a crypto collection.
        Provider coreMapping = DoubleCheck.provider(new MappedProviderFactory(coreComponent, 27));
        MappedProviderFactory coreCryptoMapping = new MappedProviderFactory(coreMapping, 25);
        MappedProviderFactory clockCryptoMapping = new MappedProviderFactory(clockComponent, 17);
        List cryptoEntries = new ArrayList<>(1);
        List cryptoCollections = new ArrayList<>(1);
        cryptoCollections.add(coreCryptoMapping);
        cryptoEntries.add(clockCryptoMapping);
        ListBundle cryptoBuilder = new ListBundle(cryptoEntries, cryptoCollections);
        Provider cryptoSet = DoubleCheck.provider(new SetWrapperFactory(cryptoBuilder, 16));
        // cryptoProvider combines lifecycleComponent with cryptoSet, so the whole lifecycle chain
        // must be built first.
        cryptoProvider = DoubleCheck.provider(new DelegateProviderFactory(lifecycleComponent, cryptoSet, 22));
        Provider compositeRootBinding = DoubleCheck.provider(new DelegateProviderFactory(compositeProvider, jsonProvider, 4));
        MappedProviderFactory routerRootMapping = new MappedProviderFactory(routerComponent, 23);
        List rootEntries = Collections.EMPTY_LIST;
        List rootCollections = new ArrayList<>(3);
        rootCollections.add(moduleRoot.rootContributions);
        rootCollections.add(compositeRootBinding);
        rootCollections.add(routerRootMapping);
        ListBundle rootBuilder = new ListBundle(rootEntries, rootCollections);
        // rootTasks uses the four-argument LazyTaskExecutor overload with the context provider,
        // the root bundle and hostService.
        Provider rootTasks = DoubleCheck.provider(new LazyTaskExecutor(reportContextProvider, rootBuilder, hostService, 4));
        Provider rootCache = DoubleCheck.provider(new LazyFactory(reportContextProvider, storageModule, hostService));
        // rootCache goes to RootFactory both directly and inside rootCacheBinding.
        Provider rootCacheBinding = DoubleCheck.provider(new DelegateProviderFactory(reportContextProvider, rootCache, 8));
        // ioBinding binds the owner to the same appModule.ioExecutorProvider read as ioExecutor
        // above, and is the root-extra bundle's only entry.
        OwnerBindingFactory ioBinding = new OwnerBindingFactory(ownerHost, ioExecutor, 1);
        List rootExtraEntries = new ArrayList<>(1);
        List rootExtraCollections = new ArrayList<>(1);
        rootExtraCollections.add(moduleRoot.rootExtraContributions);
        rootExtraEntries.add(ioBinding);
        ListBundle rootExtraBuilder = new ListBundle(rootExtraEntries, rootExtraCollections);
        Provider rootExtraSet = DoubleCheck.provider(new SetWrapperFactory(rootExtraBuilder, 11));
        Provider rootInputProvider = moduleRoot.rootInputProvider;
        Provider rootOptionProvider = moduleRoot.rootOptionProvider;
        Provider rootIoExecutor = appModule.ioExecutorProvider;
        Provider rootNetworkProvider = appModule.networkProvider;
        Provider rootAuthProvider = appModule.authProvider;
        Provider rootUserProvider = appModule.userProvider;
        Provider rootSessionStoreProvider = appModule.sessionStoreProvider;
        Provider rootHttpClientProvider = appModule.httpClientProvider;
        // RootFactory receives seventeen positional arguments, nearly all provider-typed. The
        // compiler cannot catch two swapped Provider arguments, so the order must follow the
        // constructor's parameters. deviceComponent, dispatchComponent, lifecycleComponent and
        // permissionComponent must already be assigned.
        rootComponent = DoubleCheck.provider(new RootFactory(deviceComponent, dispatchComponent, rootInputProvider, lifecycleComponent, rootOptionProvider,
                rootIoExecutor, rootTasks, compositeProvider, rootCacheBinding, rootCache, rootNetworkProvider, rootExtraSet,
                rootAuthProvider, rootUserProvider, rootSessionStoreProvider, rootHttpClientProvider, permissionComponent));
    }

    /**
     * Assembles a SessionToken from the graph. Every call reads each provider through get() and
     * creates a new ModuleInfo, new entry sets and new holders.
     */
    public final SessionToken buildComponent() {
        // reportPacket and baseCheck are checked before any provider is read, so a null host field
        // fails with NullPointerException before the graph is resolved.
        HostState host = moduleConfig;
        ReportPacket reportPacket = (ReportPacket) host.reportPacket;
        Preconditions.checkNotNull(reportPacket);
        BaseCheck baseCheck = (BaseCheck) host.baseCheck;
        Preconditions.checkNotNull(baseCheck);
        // These providers are DoubleCheck-cached, so every SessionToken built here shares the same
        // registry instances.
        CoreRegistry coreRegistry = (CoreRegistry) coreComponent.get();
        FlagRegistry flagRegistry = (FlagRegistry) flagComponent.get();
        ModuleRoot root = moduleRoot;
        ModuleSettings settings = (ModuleSettings) root.settingsHolder.settings;
        Preconditions.checkNotNull(baseCheck);
        // label, options, hostDetails() and name are read fresh on each call and bundled into a
        // new ModuleInfo.
        String label = (String) host.label;
        ModuleOptions options = (ModuleOptions) root.optionsProvider.get();
        HostDetails details = host.hostDetails();
        String name = (String) root.nameProvider.get();
        ModuleInfo configHolder = new ModuleInfo(baseCheck, label, options, details, name);
        ServiceRegistry serviceRegistry = (ServiceRegistry) serviceProvider.get();
        // The entries set is presized for two. The settings entries, cast to HashSet, are copied
        // in, and then moduleEntry is paired with the main-thread executor. With one settings
        // entry the set holds two elements; more entries just grow the builder.
        SetBuilder entriesBuilder = SetBuilder.newSetBuilder(2);
        entriesBuilder.addAll((HashSet) root.settingsHolder.entries);
        ModuleEntry moduleEntry = (ModuleEntry) root.entryProvider.get();
        Executor primary = ExecutorPool.MAIN_THREAD;
        // MAIN_THREAD must be non-null before it goes into the ListenerPair.
        Preconditions.checkNotNull(primary);
        entriesBuilder.add(new ListenerPair(moduleEntry, primary));
        Set entries = entriesBuilder.build();
        ListenerHolder listenerHolder = new ListenerHolder(entries);
        ReportEntry reportEntry = new ReportEntry(reportPacket, baseCheck, coreRegistry, flagRegistry, settings, configHolder, serviceRegistry, listenerHolder);
        Context context = (Context) root.contextProvider.get();
        ListenerModule owner = ownerHost;
        OwnerConfig ownerConfig = (OwnerConfig) owner.ownerConfig;
        // connections starts with whatever the owner collects from the router state, then adds
        // uploadEntry and clockEntry, each paired with the background executor. With one router
        // entry that makes three elements, matching the presize.
        SetBuilder connectionsBuilder = SetBuilder.newSetBuilder(3);
        // collectEntries must not return null; checkNotNull throws before anything is added.
        Set routerEntries = owner.collectEntries((RouterState) routerComponent.get());
        Preconditions.checkNotNull(routerEntries);
        connectionsBuilder.addAll(routerEntries);
        UploadEntry uploadEntry = (UploadEntry) uploadComponent.get();
        Executor secondary = ExecutorPool.BACKGROUND;
        connectionsBuilder.add(new ListenerPair(uploadEntry, secondary));
        ClockEntry clockEntry = (ClockEntry) clockComponent.get();
        connectionsBuilder.add(new ListenerPair(clockEntry, secondary));
        Set connections = connectionsBuilder.build();
        ConnectionListenerSet connectionHolder = new ConnectionListenerSet(connections);
        OwnerEvents ownerEvents = (OwnerEvents) owner.ownerEvents;
        RoutingHandler routingHandler = (RoutingHandler) routingComponent.get();
        // fileHolder comes from appModule.fileProvider rather than from this graph's fields.
        FileHolder fileHolder = (FileHolder) appModule.fileProvider.get();
        StopHandler stopHandler = (StopHandler) stopComponent.get();
        // SessionToken takes eight parts in this order. reportEntry and connectionHolder are new
        // on every call.
        return new SessionToken(reportEntry, context, ownerConfig, connectionHolder, ownerEvents, routingHandler, fileHolder, stopHandler);
    }
}
