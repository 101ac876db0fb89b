/*
 * Builds the object graph for one activity from an app-wide component, per-activity services, host
 * state and a registry, then hands out an event dispatcher and a view controller built from that
 * graph. The constructor wires every provider once, in dependency order. Many providers are
 * wrapped in DoubleCheck so that each yields one shared instance per component. Several are
 * grouped into ListBundle pairs of lists that later factories consume. eventDispatcher() and
 * viewController() resolve those providers on demand, and viewController() calls eventDispatcher()
 * itself. A cycle between the controller factory and a binding is closed through delegateFactory
 * before the constructor returns.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.DelegateFactory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.dagger.internal.SetBuilder;
import com.google.android.datatransport.runtime.dagger.Lazy;

public final class ActivityComponent extends ComponentBase {
    public final AppComponent2 appComponent;
    public final ActivityServices services;
    public final ComponentRegistry registry;
    public final HostState hostState;
    /**
     * Every Provider-typed field of this class is assigned a DoubleCheck-wrapped provider, so
     * repeated get() calls on it return the same instance for the life of this component.
     */
    public final Provider aggregateProvider;
    public final Provider pluginSetProvider;
    public final Provider optionalStateProvider;
    public final Provider serviceProvider;
    public final Provider serviceSetProvider;
    public final Provider requestSetProvider;
    public final Provider bindingProvider;
    public final Provider handlerSetProvider;
    public final Provider channelSetProvider;
    public final Provider composedSetProvider;
    public final Provider pairProvider;
    public final Provider mappedEntryProvider;
    public final Provider wrappedSetProvider;
    public final Provider staticSetProvider;
    public final Provider stateSetProvider;
    public final Provider multiProvider;
    /**
     * Starts unbound. The constructor binds it through DelegateFactory.setDelegate, and
     * viewController() only wraps it in a Lazy.
     */
    public final DelegateFactory delegateFactory;
    public final Provider groupProvider;
    public final Provider screenProvider;

    /**
     * Order matters throughout. Fields read back here, such as this.serviceProvider, must be
     * assigned before they are passed on, or the receiving factory would get null.
     */
    public ActivityComponent(AppComponent2 appComponent, ActivityServices services, HostState hostState, ComponentRegistry registry) {
        this.appComponent = appComponent;
        this.services = services;
        this.registry = registry;
        this.hostState = hostState;
        // HostStateFactory is also built over the same hostState with 1, 2 and 3 further down, but
        // this instance, built with 0, is the one passed to most factories.
        HostStateFactory hostFactory = new HostStateFactory(hostState, 0);
        Provider contextSource = services.contextProvider;
        Provider defaultBinding = appComponent.defaultBinding;
        // DoubleCheck.provider memoizes: the ContextFactory runs on the first get() and later
        // calls return that same object. Factories left unwrapped here, such as hostFactory, get
        // no caching from this component.
        Provider contextBinding = DoubleCheck.provider(new ContextFactory(contextSource, hostFactory, 0));
        Provider mappedContext = DoubleCheck.provider(new MapperFactory(contextBinding, 10));
        Provider settingsSource = appComponent.settingsProvider;
        Provider settingsBinding = DoubleCheck.provider(new ProviderFactory2(settingsSource, 16));
        Provider jsonBinding = DoubleCheck.provider(new JsonFactory(hostFactory, 0));
        Provider sharedBindings = appComponent.sharedBindings;
        // Unlike the other inputs, this is a shared constant from StatelessFactory rather than
        // something built from this component's arguments.
        Provider noBinding = StatelessFactory.CONSTANT_BINDINGS;
        // binding is memoized, so rootBinding and settingsComposed below both compose over the
        // same binding instance.
        Provider binding = DoubleCheck.provider(new BindingFactory(hostFactory, sharedBindings, jsonBinding, noBinding));
        Provider rootProvider = appComponent.rootProvider;
        Provider rootBinding = DoubleCheck.provider(new ComposeFactory(rootProvider, binding, 0));
        Provider settingsComposed = DoubleCheck.provider(new ComposeFactory(binding, settingsBinding, 1));
        // aggregateProvider feeds three ComposeFactory instances with jsonBinding (3, 2 and 4).
        // These land in the plugin, handler and group collections, and screenProvider also
        // receives aggregateProvider directly.
        aggregateProvider = DoubleCheck.provider(new AggregateFactory(settingsBinding, rootBinding, appComponent.executorProvider, settingsComposed, appComponent.cacheProvider, 0));
        Provider aggregateJson = DoubleCheck.provider(new ComposeFactory(aggregateProvider, jsonBinding, 3));
        // typedSupplier3 is reused by serviceBuilder, bindingProvider and controllerFactory.
        // TypedSupplier instances 0, 1 and 2 over the same registry are created later where
        // needed.
        TypedSupplier typedSupplier3 = new TypedSupplier(registry, 3);
        RetryFactory retry = new RetryFactory(typedSupplier3, 10);
        // Wraps retry a second time; only this outer RetryFactory goes into the plugin list.
        RetryFactory retryWrapper = new RetryFactory(retry, 11);
        int defaultSize = ListBundle.SIZE_HINT;
        // Each ListBundle takes two lists, and every ArrayList here is sized to exactly the number
        // of adds that follow, here 2 and 3. The adds are interleaved, so only the order within
        // each list reaches ListBundle: mappedContext, then retryWrapper.
        List pluginProviders = new ArrayList<>(2);
        List pluginCollections = new ArrayList<>(3);
        pluginCollections.add(services.pluginsProvider);
        pluginCollections.add(services.extraPluginsProvider);
        pluginProviders.add(mappedContext);
        pluginCollections.add(aggregateJson);
        pluginProviders.add(retryWrapper);
        ListBundle pluginGroup = new ListBundle(pluginProviders, pluginCollections);
        // The plugin set is resolved once and shared: ModuleAssembler and viewController() both
        // use this same pluginSetProvider.
        pluginSetProvider = DoubleCheck.provider(new SetWrapperFactory(pluginGroup, 3));
        // Combined with executorProvider in eight ComposeFactory instances (9, 10, 12, 13, 14, 15,
        // 16, 20), one in each set it joins. It is also passed to the assembler and resolved in
        // viewController().
        optionalStateProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_UTILS_EMPTY);
        Provider stateComposed10 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 10));
        HostStateFactory hostFactory3 = new HostStateFactory(hostState, 3);
        HostStateFactory hostFactory2 = new HostStateFactory(hostState, 2);
        Provider channelBinding = DoubleCheck.provider(new ChannelFactory(appComponent.clockProvider, appComponent.networkProvider, hostFactory, hostFactory2, services.configProvider));
        TypedSupplier typedSupplier0 = new TypedSupplier(registry, 0);
        // ServiceBuilder takes thirteen inputs. MapperFactory views of the memoized
        // serviceProvider, built with 4 through 8, feed the request, service, multi, handler and
        // entry lists. eventDispatcher() resolves serviceProvider directly.
        ServiceBuilder serviceBuilder = new ServiceBuilder(appComponent.rootProvider, appComponent.executorProvider, appComponent.storageProvider, hostFactory3, hostFactory, services.listenerProvider, channelBinding, typedSupplier0, typedSupplier3, appComponent.loggerProvider, services.metricsProvider, services.configProvider, services.layoutSource);
        this.serviceProvider = DoubleCheck.provider(serviceBuilder);
        MapperFactory serviceMapper5 = new MapperFactory(this.serviceProvider, 5);
        List serviceProviders = new ArrayList<>(3);
        List serviceCollections = new ArrayList<>(2);
        serviceProviders.add(services.serviceEntryProvider);
        serviceCollections.add(services.serviceEntriesProvider);
        serviceCollections.add(services.extraServiceEntriesProvider);
        serviceProviders.add(stateComposed10);
        serviceProviders.add(serviceMapper5);
        ListBundle serviceGroup = new ListBundle(serviceProviders, serviceCollections);
        this.serviceSetProvider = DoubleCheck.provider(new SetWrapperFactory(serviceGroup, 4));
        // requestBinding and stateBinding are composed four times (with 18, 19, 17 and 11). These
        // go to the request list, the handler list, the state set and the request-state bundle for
        // multiProvider respectively.
        Provider requestBinding = DoubleCheck.provider(new RequestFactory2(appComponent.rootProvider, appComponent.requestQueueProvider, appComponent.connectivityProvider, hostFactory3, hostFactory, appComponent.clockProvider));
        Provider stateBinding = DoubleCheck.provider(new StateFactory(appComponent.rootProvider, appComponent.requestQueueProvider, hostFactory3, hostFactory, appComponent.clockProvider, appComponent.preferencesProvider, services.sessionCacheProvider));
        Provider requestState18 = DoubleCheck.provider(new ComposeFactory(requestBinding, stateBinding, 18));
        Provider stateComposed9 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 9));
        MapperFactory serviceMapper4 = new MapperFactory(this.serviceProvider, 4);
        // Capacity 5 matches the five single providers added below, and capacity 2 matches the two
        // collections.
        List requestProviders = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(2);
        requestProviders.add(services.requestHandlerProvider);
        requestProviders.add(services.requestInterceptorProvider);
        requestCollections.add(services.requestHandlersProvider);
        requestCollections.add(services.requestInterceptorsProvider);
        requestProviders.add(requestState18);
        requestProviders.add(stateComposed9);
        requestProviders.add(serviceMapper4);
        ListBundle requestGroup = new ListBundle(requestProviders, requestCollections);
        this.requestSetProvider = DoubleCheck.provider(new SetWrapperFactory(requestGroup, 0));
        // A second BindingFactory, over different inputs than binding. Its views 18 and 19 go to
        // the handler and entry lists, and eventDispatcher() pairs its handler with the BACKGROUND
        // executor.
        bindingProvider = DoubleCheck.provider(new BindingFactory(rootProvider, typedSupplier3, hostFactory, sharedBindings));
        ProviderFactory2 bindingMapper18 = new ProviderFactory2(bindingProvider, 18);
        Provider requestState19 = DoubleCheck.provider(new ComposeFactory(requestBinding, stateBinding, 19));
        Provider stateComposed13 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 13));
        Provider stateComposed16 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 16));
        List bindingProviders = new ArrayList<>(1);
        List bindingCollections = new ArrayList<>(1);
        bindingCollections.add(services.bindingEntriesProvider);
        bindingProviders.add(stateComposed16);
        ListBundle bindingGroup = new ListBundle(bindingProviders, bindingCollections);
        // registryBinding is built over the binding bundle and hostFactory. Its ProviderFactory2
        // views 25 and 26 go to the handler list and the pair set.
        Provider registryBinding = DoubleCheck.provider(new RegistryFactory(bindingGroup, hostFactory, 2));
        ProviderFactory2 registryMapper25 = new ProviderFactory2(registryBinding, 25);
        MapperFactory serviceMapper7 = new MapperFactory(this.serviceProvider, 7);
        Provider aggregateJson2 = DoubleCheck.provider(new ComposeFactory(aggregateProvider, jsonBinding, 2));
        // The largest bundle holds seven single providers and three collections. The resulting
        // handlerSetProvider is also handed to PairFactory below, so it must exist before
        // pairProvider.
        List handlerProviders = new ArrayList<>(7);
        List handlerCollections = new ArrayList<>(3);
        handlerProviders.add(services.handlerProvider);
        handlerProviders.add(services.fallbackHandlerProvider);
        handlerCollections.add(services.handlersProvider);
        handlerCollections.add(services.fallbackHandlersProvider);
        handlerProviders.add(bindingMapper18);
        handlerProviders.add(requestState19);
        handlerProviders.add(stateComposed13);
        handlerProviders.add(registryMapper25);
        handlerProviders.add(serviceMapper7);
        handlerCollections.add(aggregateJson2);
        ListBundle handlerGroup = new ListBundle(handlerProviders, handlerCollections);
        handlerSetProvider = DoubleCheck.provider(new SetWrapperFactory(handlerGroup, 2));
        // This ContextFactory takes two inputs, unlike the three-input one behind contextBinding.
        // Its result reaches the channel set only through networkMapper.
        Provider networkBinding = DoubleCheck.provider(new ContextFactory(hostFactory, appComponent.networkProvider));
        MapperFactory networkMapper = new MapperFactory(networkBinding, 3);
        List channelProviders = new ArrayList<>(1);
        List channelCollections = new ArrayList<>(1);
        channelCollections.add(services.channelsProvider);
        channelProviders.add(networkMapper);
        ListBundle channelGroup = new ListBundle(channelProviders, channelCollections);
        // Consumed by controllerFactory and resolved again in viewController(). Being memoized,
        // both see the same channel set.
        channelSetProvider = DoubleCheck.provider(new SetWrapperFactory(channelGroup, 18));
        Provider stateComposed20 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 20));
        List composedProviders = new ArrayList<>(1);
        List composedCollections = new ArrayList<>(1);
        composedCollections.add(services.composedEntriesProvider);
        composedProviders.add(stateComposed20);
        ListBundle composedGroup = new ListBundle(composedProviders, composedCollections);
        composedSetProvider = DoubleCheck.provider(new SetWrapperFactory(composedGroup, 17));
        Provider stateComposed14 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 14));
        ProviderFactory2 registryMapper26 = new ProviderFactory2(registryBinding, 26);
        List pairProviders = new ArrayList<>(2);
        List pairCollections = new ArrayList<>(1);
        pairCollections.add(services.pairEntriesProvider);
        pairProviders.add(stateComposed14);
        pairProviders.add(registryMapper26);
        ListBundle pairGroup = new ListBundle(pairProviders, pairCollections);
        // pairSet is kept local, so it is visible only to PairFactory.
        Provider pairSet = DoubleCheck.provider(new SetWrapperFactory(pairGroup, 8));
        // pairProvider is built after handlerSetProvider and pairSet because it takes both. Its
        // views 17 and 20 reach the entry and group collections, and eventDispatcher() pairs its
        // handler with the IO executor.
        pairProvider = DoubleCheck.provider(new PairFactory(hostFactory, handlerSetProvider, pairSet));
        // A second MapperFactory over contextBinding, built with 11 where mappedContext used 10.
        // It feeds the entry list and is resolved in eventDispatcher().
        this.mappedEntryProvider = DoubleCheck.provider(new MapperFactory(contextBinding, 11));
        // A memoized ProviderFactory2 view of the service set, mapped again with 9 before joining
        // the wrapped list.
        Provider serviceSetMapped = DoubleCheck.provider(new ProviderFactory2(this.serviceSetProvider, 24));
        MapperFactory serviceSetMapper = new MapperFactory(serviceSetMapped, 9);
        Provider stateComposed15 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 15));
        List wrappedProviders = new ArrayList<>(2);
        List wrappedCollections = new ArrayList<>(1);
        wrappedCollections.add(services.wrappedEntriesProvider);
        wrappedProviders.add(serviceSetMapper);
        wrappedProviders.add(stateComposed15);
        ListBundle wrappedGroup = new ListBundle(wrappedProviders, wrappedCollections);
        this.wrappedSetProvider = DoubleCheck.provider(new SetWrapperFactory(wrappedGroup, 9));
        // Collections.EMPTY_LIST is immutable and shared, so adding to staticProviders would throw
        // UnsupportedOperationException. This bundle therefore carries only the one collection.
        List staticProviders = Collections.EMPTY_LIST;
        List staticCollections = new ArrayList<>(1);
        staticCollections.add(services.staticEntriesProvider);
        ListBundle staticGroup = new ListBundle(staticProviders, staticCollections);
        staticSetProvider = DoubleCheck.provider(new SetWrapperFactory(staticGroup, 20));
        Provider requestState17 = DoubleCheck.provider(new ComposeFactory(requestBinding, stateBinding, 17));
        List stateProviders = new ArrayList<>(1);
        // As with staticProviders, this empty list must stay untouched, leaving requestState17 as
        // the bundle's sole entry.
        List stateCollections = Collections.EMPTY_LIST;
        stateProviders.add(requestState17);
        ListBundle stateGroup = new ListBundle(stateProviders, stateCollections);
        stateSetProvider = DoubleCheck.provider(new SetWrapperFactory(stateGroup, 12));
        Provider stateComposed12 = DoubleCheck.provider(new ComposeFactory(optionalStateProvider, appComponent.executorProvider, 12));
        MapperFactory serviceMapper6 = new MapperFactory(this.serviceProvider, 6);
        List multiProviders = new ArrayList<>(2);
        List multiCollections = new ArrayList<>(1);
        multiCollections.add(services.multiEntriesProvider);
        multiProviders.add(stateComposed12);
        multiProviders.add(serviceMapper6);
        ListBundle multiGroup = new ListBundle(multiProviders, multiCollections);
        // Not memoized on its own; only MultiFactory receives it, and multiProvider caches the
        // combined result.
        SetWrapperFactory multiSet = new SetWrapperFactory(multiGroup, 1);
        Provider requestState11 = DoubleCheck.provider(new ComposeFactory(requestBinding, stateBinding, 11));
        List requestStateProviders = new ArrayList<>(1);
        // Immutable empty list, leaving requestState11 as the bundle's only content.
        List requestStateCollections = Collections.EMPTY_LIST;
        requestStateProviders.add(requestState11);
        ListBundle requestStateGroup = new ListBundle(requestStateProviders, requestStateCollections);
        multiProvider = DoubleCheck.provider(new MultiFactory(multiSet, requestStateGroup, appComponent.storageProvider));
        ProviderFactory2 pairMapper17 = new ProviderFactory2(pairProvider, 17);
        ProviderFactory2 bindingMapper19 = new ProviderFactory2(bindingProvider, 19);
        // Not wrapped in DoubleCheck, and placed in the entry list alongside the memoized entries.
        ConfigFactory configFactory = new ConfigFactory(services.contextProvider, sharedBindings, hostFactory, services.adConfigSource, 0);
        MapperFactory serviceMapper8 = new MapperFactory(this.serviceProvider, 8);
        // Eight single providers and four collections, matching the capacities. pairMapper17 is
        // the one collection built inside this class.
        List entryProviders = new ArrayList<>(8);
        List entryCollections = new ArrayList<>(4);
        entryProviders.add(services.primaryEntryProvider);
        entryProviders.add(services.secondaryEntryProvider);
        entryProviders.add(services.auxiliaryEntryProvider);
        entryCollections.add(services.entriesProvider);
        entryCollections.add(services.secondaryEntriesProvider);
        entryCollections.add(services.auxiliaryEntriesProvider);
        entryProviders.add(services.extraEntryProvider);
        entryCollections.add(pairMapper17);
        entryProviders.add(bindingMapper19);
        entryProviders.add(configFactory);
        entryProviders.add(this.mappedEntryProvider);
        entryProviders.add(serviceMapper8);
        ListBundle entryGroup = new ListBundle(entryProviders, entryCollections);
        // This RegistryFactory overload takes the registry itself plus the entry bundle. It
        // differs from registryBinding above and feeds only the assembler.
        RegistryFactory entryRegistry = new RegistryFactory(registry, entryGroup, 1);
        HostStateFactory hostFactory1 = new HostStateFactory(hostState, 1);
        // A second ChannelFactory, built over host state, device profile and label rather than
        // clock and network. It is passed only to the assembler.
        ChannelFactory deviceChannel = new ChannelFactory(hostFactory, hostFactory1, services.deviceProfileProvider, hostFactory2, services.labelProvider);
        List mappingProviders = new ArrayList<>(1);
        List mappingCollections = new ArrayList<>(1);
        mappingCollections.add(services.mappingsProvider);
        mappingProviders.add(services.mappingProvider);
        ListBundle mappingGroup = new ListBundle(mappingProviders, mappingCollections);
        SetWrapperFactory mappingSet = new SetWrapperFactory(mappingGroup, 6);
        // The assembler gathers the plugin set, entry registry, device channel, optional state and
        // mapping set. It is used only by controllerFactory.
        ModuleAssembler assembler = new ModuleAssembler(hostFactory3, hostFactory, pluginSetProvider, entryRegistry, services.bridgeSource, deviceChannel, optionalStateProvider, mappingSet);
        TypedSupplier typedSupplier1 = new TypedSupplier(registry, 1);
        TypedSupplier typedSupplier2 = new TypedSupplier(registry, 2);
        // The delegate is created empty and bound below, once the factory that depends on it exists.
        delegateFactory = new DelegateFactory();
        Provider controllerContext = services.contextProvider;
        // controllerFactory receives delegateFactory while it is still unbound. The binding given
        // to it below wraps controllerRetry, which wraps controllerFactory, so the cycle closes
        // only at DelegateFactory.setDelegate. Nothing may resolve delegateFactory before that call.
        ControllerFactory controllerFactory = new ControllerFactory(assembler, controllerContext, typedSupplier1, typedSupplier0, typedSupplier3, typedSupplier2, services.queueSource, channelSetProvider, delegateFactory, appComponent.executorProvider);
        // This RetryFactory with 1 wraps controllerFactory and is the provider handed to the
        // delegate's BindingFactory just below.
        RetryFactory controllerRetry = new RetryFactory(controllerFactory, 1);
        Provider mediaSource = services.mediaSource;
        AdConfigSource adConfigSource = services.adConfigSource;
        // The cast to Provider throws ClassCastException during construction if adConfigSource
        // does not implement it.
        DelegateFactory.setDelegate(delegateFactory, new BindingFactory(controllerContext, mediaSource, (Provider) adConfigSource, (Provider) controllerRetry, 15));
        ProviderFactory2 pairMapper20 = new ProviderFactory2(pairProvider, 20);
        ComposeFactory rootConfig = new ComposeFactory(rootProvider, services.adConfigSource, 6);
        // Memoized, so rootConfig is resolved once; ProviderFactory2 view 21 places it in the
        // group bundle.
        Provider rootConfigRetry = DoubleCheck.provider(new RetryFactory(rootConfig, 2));
        ProviderFactory2 rootConfigMapper = new ProviderFactory2(rootConfigRetry, 21);
        Provider aggregateJson4 = DoubleCheck.provider(new ComposeFactory(aggregateProvider, jsonBinding, 4));
        List groupProviders = new ArrayList<>(1);
        List groupCollections = new ArrayList<>(3);
        groupCollections.add(services.groupEntriesProvider);
        groupCollections.add(pairMapper20);
        groupProviders.add(rootConfigMapper);
        groupCollections.add(aggregateJson4);
        ListBundle groupGroup = new ListBundle(groupProviders, groupCollections);
        // This MultiFactory overload takes context, the group bundle and hostFactory. Its result
        // reaches screenProvider.
        groupProvider = DoubleCheck.provider(new MultiFactory(services.contextProvider, groupGroup, hostFactory, 4));
        Provider contextPair = DoubleCheck.provider(new PairFactory(services.contextProvider, sharedBindings, hostFactory));
        // contextPair is passed to screenProvider both directly and through this composition with
        // the context provider.
        Provider contextPairComposed = DoubleCheck.provider(new ComposeFactory(services.contextProvider, contextPair, 8));
        Provider networkConfigSource = services.networkConfigSource;
        ProviderFactory2 networkConfigMapper = new ProviderFactory2(networkConfigSource, 22);
        List networkProviders = new ArrayList<>(1);
        List networkCollections = new ArrayList<>(1);
        networkCollections.add(services.networkEntriesProvider);
        networkProviders.add(networkConfigMapper);
        ListBundle networkGroup = new ListBundle(networkProviders, networkCollections);
        Provider networkSet = DoubleCheck.provider(new SetWrapperFactory(networkGroup, 11));
        // Built last because it takes seventeen providers from above, five of them
        // SetWrapperFactory-based, so all of them must already be assigned.
        screenProvider = DoubleCheck.provider(new ScreenProviderFactory(this.requestSetProvider, this.serviceSetProvider, services.screenConfigProvider, this.wrappedSetProvider, services.screenStateProvider, appComponent.executorProvider, groupProvider, aggregateProvider, contextPairComposed, contextPair, appComponent.loggerProvider, networkSet, appComponent.clockProvider, appComponent.networkProvider, appComponent.connectivityProvider, appComponent.preferencesProvider, composedSetProvider));
    }

    /**
     * Each call builds a new set with new ListenerPair and ContextHandler objects and asks
     * registry for a dispatcher over it. The memoized providers it resolves (pairProvider,
     * bindingProvider, mappedEntryProvider, serviceProvider) return the same handlers on every
     * call.
     */
    public final EventDispatcher eventDispatcher() {
        // 12 is only the expected size. Nine single entries are added, plus whatever listenerSet
        // and staticBindings.handlers hold, and the builder grows past the hint.
        SetBuilder builder = SetBuilder.newSetBuilder(12);
        ActivityServices services = this.services;
        builder.add((ListenerPair) services.primaryEntryProvider.get());
        builder.add((ListenerPair) services.secondaryEntryProvider.get());
        builder.add((ListenerPair) services.auxiliaryEntryProvider.get());
        ListenerGroup listenerGroup = (ListenerGroup) services.listenerGroupProvider.get();
        Executor mainExecutor = ExecutorsHolder.MAIN;
        // Preconditions.checkNotNull throws NullPointerException on null, so a missing executor,
        // set, environment, runtime info or store fails here rather than inside the dispatcher.
        Preconditions.checkNotNull(mainExecutor);
        Set listenerSet = ListenerSets.forExecutor(listenerGroup, mainExecutor);
        Preconditions.checkNotNull(listenerSet);
        builder.addAll((Set) listenerSet);
        builder.addAll((HashSet) services.staticBindings.handlers);
        Set emptySet = Collections.EMPTY_SET;
        Preconditions.checkNotNull(emptySet);
        builder.addAll((Set) emptySet);
        builder.add((ListenerPair) services.extraEntryProvider.get());
        PairHandler pairHandler = (PairHandler) pairProvider.get();
        Executor ioExecutor = ExecutorsHolder.IO;
        // The pair handler and the context handler below run on IO, the binding handler on
        // BACKGROUND, and the service handler on MAIN.
        Set pairSet = Collections.singleton(new ListenerPair(pairHandler, ioExecutor));
        Preconditions.checkNotNull(pairSet);
        builder.addAll((Set) pairSet);
        BindingHandler bindingHandler = (BindingHandler) bindingProvider.get();
        builder.add(new ListenerPair(bindingHandler, ExecutorsHolder.BACKGROUND));
        Context context = (Context) services.contextProvider.get();
        // environment, runtimeInfo and store are read from fields rather than providers, then
        // checked before ContextHandler is built with them.
        Environment environment = (Environment) appComponent.module.environment;
        Preconditions.checkNotNull(environment);
        RuntimeInfo runtimeInfo = (RuntimeInfo) hostState.runtimeInfo;
        Preconditions.checkNotNull(runtimeInfo);
        Store store = services.storage.store;
        Preconditions.checkNotNull(store);
        builder.add(new ListenerPair(new ContextHandler(context, environment, runtimeInfo, store, 0), ioExecutor));
        builder.add((ListenerPair) mappedEntryProvider.get());
        ServiceHandler serviceHandler = (ServiceHandler) serviceProvider.get();
        builder.add(new ListenerPair(serviceHandler, mainExecutor));
        // build() yields a Set, so equal entries collapse into one.
        Set handlers = builder.build();
        return registry.dispatcherFor(handlers);
    }

    /**
     * Gathers session and runtime state from hostState, resolves the plugin set, channel set and
     * optional state, and builds a fresh dispatcher and extension listener set. These are combined
     * with the registry's host window, root view and callbacks into a new ViewController. session,
     * runtimeInfo, hostWindow, view and adapter throw NullPointerException if missing.
     */
    public final ViewController viewController() {
        HostState hostState = this.hostState;
        Session session = (Session) hostState.session;
        Preconditions.checkNotNull(session);
        RuntimeInfo runtimeInfo = (RuntimeInfo) hostState.runtimeInfo;
        Preconditions.checkNotNull(runtimeInfo);
        PluginSet pluginSet = (PluginSet) pluginSetProvider.get();
        // Calling eventDispatcher() here gives every controller its own dispatcher, though the
        // handlers from memoized providers are shared among them.
        EventDispatcher dispatcher = eventDispatcher();
        ActivityServices services = this.services;
        Settings settings = (Settings) services.staticBindings.settings;
        Preconditions.checkNotNull(runtimeInfo);
        String identifier = (String) hostState.identifier;
        DeviceProfile deviceProfile = (DeviceProfile) services.deviceProfileProvider.get();
        Tracker tracker = hostState.tracker();
        String label = (String) services.labelProvider.get();
        // Combines runtimeInfo, the host identifier, device profile, tracker and label into the
        // controller's request context.
        ViewRequestContext requestContext = new ViewRequestContext(runtimeInfo, identifier, deviceProfile, tracker, label);
        OptionalState optionalState = (OptionalState) optionalStateProvider.get();
        // Expected size 2: the contents of staticBindings.extraHandlers plus the extension pair.
        // More entries simply grow the builder.
        SetBuilder builder = SetBuilder.newSetBuilder(2);
        builder.addAll((HashSet) services.staticBindings.extraHandlers);
        Extension extension = (Extension) services.extensionProvider.get();
        Executor mainExecutor = ExecutorsHolder.MAIN;
        Preconditions.checkNotNull(mainExecutor);
        builder.add(new ListenerPair(extension, mainExecutor));
        Set handlers = builder.build();
        ExtensionListenerSet handlerRegistry = new ExtensionListenerSet(handlers);
        ControllerDependencies dependencies = new ControllerDependencies(session, runtimeInfo, pluginSet, dispatcher, settings, requestContext, optionalState, handlerRegistry);
        Context context = (Context) services.contextProvider.get();
        ComponentRegistry registry = this.registry;
        HostWindow hostWindow = (HostWindow) registry.host;
        Preconditions.checkNotNull(hostWindow);
        View view = (View) registry.rootView;
        Preconditions.checkNotNull(view);
        AdEventListener listener = (AdEventListener) registry.listener;
        ErrorHandler errorHandler = (ErrorHandler) registry.errorHandler;
        PlatformAdapter adapter = (PlatformAdapter) services.platform.adapter;
        Preconditions.checkNotNull(adapter);
        ChannelSet channelSet = (ChannelSet) channelSetProvider.get();
        // delegateFactory is handed over as a handle rather than resolved here. DelegateFactory.setDelegate
        // bound it in the constructor.
        Lazy lazyHandle = DoubleCheck.lazy(delegateFactory);
        // Unlike the lazy binding, the executor is resolved immediately.
        Executor executor = (Executor) appComponent.executorProvider.get();
        return new ViewController(dependencies, context, hostWindow, view, listener, errorHandler, adapter, channelSet, lazyHandle, executor);
    }
}
