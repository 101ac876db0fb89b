package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class AppComponent2 {
    public static AppComponent2 instance;
    public final AppComponent2 self = this;
    public final HostState host;
    public final ContextProvider contextProvider;
    public final ConfigSource configSource;
    public final ComponentProvider prefsModuleProvider;
    public final ComponentProvider collectorProvider;
    public final ComponentProvider executorProvider;
    public final ComponentProvider workerPoolProvider;
    public final ComponentProvider sharedStateProvider;
    public final ComponentProvider hashProvider;
    public final ComponentProvider hashedServiceProvider;
    public final ComponentProvider derivedHashProvider;
    public final ComponentProvider constantProvider;
    public final ComponentProvider flagValueProvider;
    public final ComponentProvider boundProvider;
    public final ComponentProvider backupGateProvider;
    public final ComponentProvider requestParamsProvider;
    public final ComponentProvider aggregateProvider;
    public final ComponentProvider timerValueProvider;
    public final ComponentProvider settingsConstantProvider;
    public final ComponentProvider contextBoundProvider;
    public final ComponentProvider compositeProvider;
    public final ComponentProvider graphProvider;
    public final InstanceHolder selfHolder;
    public final ComponentProvider hostValueProvider;
    public final ComponentProvider serviceProvider;
    public final ComponentProvider triProvider;
    public final ComponentProvider boundLookupProvider;
    public final ComponentProvider derivedMultiProvider;
    public final ComponentProvider multiProvider;
    public final ComponentProvider lookupProvider;
    public final ComponentProvider bundleProvider;
    public final ComponentProvider viewFinderProvider;
    public final ComponentProvider sharedFlagProvider;
    public final FlagHolder flagHolder;
    public final ComponentProvider sharedStateLookupProvider;
    public final FlagReader flagReader;
    public final ComponentProvider secondaryGateProvider;
    public final ComponentProvider serviceStateProvider;
    public final ComponentProvider resolverProvider;
    public final ComponentProvider altServiceStateProvider;
    public final ComponentProvider sharedModuleProvider;
    public final ContextBinding contextBinding;
    public final ComponentProvider invokerProvider;
    public final ComponentProvider hashMappedProvider;
    public final ComponentBinding componentBinding;
    public final RequestBinding requestBinding;
    public final ComponentProvider eventTypeProvider;
    public final SelfFactory primarySelfFactory;
    public final SelfFactory secondarySelfFactory;
    public final ValueFactory valueFactory;
    public final ComponentProvider contextParamsProvider;
    public final PairBinding pairBinding;
    public final ComponentProvider collectionProvider;
    public final ComponentProvider secondaryEventProvider;
    public final ComponentProvider baseServiceProvider;
    public final ComponentProvider imageSourceProvider;
    public final ComponentProvider extraServiceProvider;

    public AppComponent2(HostState host) {
        this.host = host;
        ComponentProvider hostValue = Lazy.of(new HostValueFactory(host, 3));
        ComponentProvider onceValue = OnceProvider.of(new ProviderFactory2(hostValue, 6));
        ComponentProvider moduleValue = Lazy.of(new ModuleFactory(onceValue, 26));
        this.contextProvider = new ContextProvider(host);
        this.configSource = new ConfigSource(host);
        ContextConfigFactory contextConfig = new ContextConfigFactory(this.contextProvider, this.configSource, 1);
        ComponentProvider boundModule = Lazy.of(new BoundFactory(moduleValue, contextConfig, 1));
        IndexedFactory indexedConfig = new IndexedFactory(contextConfig, 20);
        ComponentProvider prefsStore = Lazy.of(PrefsStore.INSTANCE);
        this.prefsModuleProvider = Lazy.of(new ModuleFactory(prefsStore, 25));
        this.collectorProvider = Lazy.of(new TriFactory(boundModule, indexedConfig, this.prefsModuleProvider, 10));
        this.executorProvider = Lazy.of(NullChecks.INSTANCE);
        this.workerPoolProvider = Lazy.of(ActivityTracker.INSTANCE);
        this.sharedStateProvider = Lazy.of(new IndexFactory(0));
        ServiceFactory contextService = new ServiceFactory(this.contextProvider, 1);
        this.hashProvider = Lazy.of(HashUtil.INSTANCE);
        this.hashedServiceProvider = Lazy.of(new BinaryFactory(contextService, this.hashProvider, 10));
        this.derivedHashProvider = Lazy.of(new ProviderFactory2(this.hashedServiceProvider, 3));
        this.constantProvider = Lazy.of(new ConstantFactory(19));
        HostValueFactory hostDefaults = new HostValueFactory(host, 0);
        this.flagValueProvider = Lazy.of(new ValueFactory(3));
        this.boundProvider = Lazy.of(new BoundFactory(onceValue, contextConfig, 0));
        ComponentProvider mergedValue = Lazy.of(new MergeFactory(this.flagValueProvider, this.boundProvider, 29));
        ComponentProvider componentValue = Lazy.of(new ComponentFactory(this.flagValueProvider, this.collectorProvider, 7));
        ComponentProvider derivedComponent = Lazy.of(new ProviderFactory2(componentValue, 0));
        this.backupGateProvider = Lazy.of(BackupGate.PRIMARY);
        ComponentProvider derivedGate = Lazy.of(new ProviderFactory2(this.backupGateProvider, 1));
        List individualProviders = Collections.EMPTY_LIST;
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(derivedComponent);
        collectionProviders.add(derivedGate);
        SetProvider providerSet = new SetProvider(individualProviders, collectionProviders);
        SetWrapperFactory setWrapper = new SetWrapperFactory(providerSet, 15);
        this.requestParamsProvider = Lazy.of(new ParamsFactory(this.contextProvider, this.configSource, this.hashProvider, 1));
        this.aggregateProvider = Lazy.of(new AggregateFactory(this.executorProvider, this.contextProvider, hostDefaults, this.hashedServiceProvider, this.prefsModuleProvider, mergedValue, this.configSource, setWrapper, this.requestParamsProvider));
        this.timerValueProvider = Lazy.of(new ValueFactory(10));
        this.settingsConstantProvider = Lazy.of(new ConstantFactory(5));
        ComponentProvider configValue = Lazy.of(new ContextConfigFactory(this.contextProvider, this.configSource, 0));
        ComponentProvider serviceValue = Lazy.of(new ServiceFactory(this.contextProvider, 3));
        ComponentProvider altServiceValue = Lazy.of(new ServiceFactory(this.contextProvider, 2));
        ComponentProvider aggregateComponent = Lazy.of(new ComponentFactory(this.aggregateProvider, this.hashProvider, 1));
        this.contextBoundProvider = Lazy.of(new BinaryFactory(this.contextProvider, configValue, 13));
        this.compositeProvider = Lazy.of(new CompositeFactory(configValue, serviceValue, altServiceValue, this.contextProvider, this.configSource, aggregateComponent, this.contextBoundProvider));
        HostValueFactory hostExtras = new HostValueFactory(host, 1);
        ComponentProvider collectionValue = Lazy.of(CollectionUtil.PRIMARY);
        this.graphProvider = Lazy.of(new GraphFactory(this.contextProvider, this.configSource, this.hashedServiceProvider, this.derivedHashProvider, this.constantProvider, this.aggregateProvider, this.timerValueProvider, this.settingsConstantProvider, this.compositeProvider, hostExtras, this.requestParamsProvider, contextService, collectionValue));
        this.selfHolder = InstanceHolder.of(this);
        this.hostValueProvider = Lazy.of(new HostValueFactory(host, 2));
        this.serviceProvider = Lazy.of(new ServiceFactory(this.contextProvider, 4));
        this.triProvider = Lazy.of(new TriFactory(this.contextProvider, onceValue, this.requestParamsProvider, 11));
        this.boundLookupProvider = Lazy.of(new UnaryFactory(this.boundProvider, 11));
        ComponentProvider multiValue = Lazy.of(new MultiFactory(this.contextProvider, this.executorProvider, this.hostValueProvider, this.configSource, this.serviceProvider, this.triProvider, this.boundLookupProvider, this.collectorProvider));
        this.derivedMultiProvider = Lazy.of(new ProviderFactory2(multiValue, 4));
        this.multiProvider = Lazy.of(new MultiFactory(this.selfHolder, this.contextProvider, this.hostValueProvider, this.derivedMultiProvider, this.prefsModuleProvider, this.boundProvider, this.triProvider, this.configSource, 0));
        this.lookupProvider = Lazy.of(new LookupFactory(this.boundProvider, 14));
        this.bundleProvider = Lazy.of(new BundleFactory(this.contextProvider, this.serviceProvider, onceValue, this.boundLookupProvider, this.collectorProvider, 8));
        this.viewFinderProvider = Lazy.of(ViewFinder.INSTANCE);
        this.sharedFlagProvider = Lazy.of(new ValueFactory(2));
        this.flagHolder = new FlagHolder(this.sharedFlagProvider);
        this.sharedStateLookupProvider = Lazy.of(new UnaryFactory(this.sharedStateProvider, 12));
        this.flagReader = new FlagReader(this.sharedFlagProvider);
        this.secondaryGateProvider = Lazy.of(BackupGate.SECONDARY);
        ServiceFactory stateService = new ServiceFactory(this.contextProvider, 6);
        this.serviceStateProvider = Lazy.of(new BinaryFactory(stateService, this.sharedStateProvider, 23));
        this.resolverProvider = Lazy.of(DeferredResolver.INSTANCE);
        ServiceFactory altStateService = new ServiceFactory(this.contextProvider, 5);
        this.altServiceStateProvider = Lazy.of(new BinaryFactory(altStateService, this.sharedStateProvider, 22));
        this.sharedModuleProvider = Lazy.of(new ModuleFactory(this.sharedStateProvider, 11));
        this.contextBinding = new ContextBinding(this.contextProvider);
        this.invokerProvider = Lazy.of(Invoker.INSTANCE);
        this.hashMappedProvider = Lazy.of(new ProviderFactory2(this.hashedServiceProvider, 2));
        this.componentBinding = new ComponentBinding(this.selfHolder);
        this.requestBinding = new RequestBinding(this.contextProvider, this.requestParamsProvider);
        this.eventTypeProvider = Lazy.of(EventType.PRIMARY);
        this.primarySelfFactory = new SelfFactory(this, 0);
        this.secondarySelfFactory = new SelfFactory(this, 1);
        this.valueFactory = new ValueFactory(8);
        this.contextParamsProvider = Lazy.of(new ParamsFactory(this.contextProvider, this.configSource, this.requestParamsProvider, 0));
        this.pairBinding = new PairBinding(this.prefsModuleProvider, this.sharedStateProvider);
        this.collectionProvider = Lazy.of(CollectionUtil.SECONDARY);
        this.secondaryEventProvider = Lazy.of(EventType.SECONDARY);
        this.baseServiceProvider = Lazy.of(new ServiceFactory(this.contextProvider, 0));
        this.imageSourceProvider = Lazy.of(ImageSource.INSTANCE);
        this.extraServiceProvider = Lazy.of(new ServiceFactory(this.contextProvider, 7));
    }

    // Creates the shared component once and initializes the SDK singletons with it.
    public static AppComponent2 getInstance(Context context, AdServiceInterface adService, int clientVersion) {
        AppComponent2 current;
        synchronized (AppComponent2.class) {
            current = instance;
            if (current == null) {
                ConfigKeys.initialize(context);
                ConfigRecord record = ConfigRecord.get(context);
                SdkVersion version = record.versionFor(clientVersion);
                record.setAdService(adService);
                HostBuilder builder = new HostBuilder(2);
                builder.version = version;
                builder.contextRef = new WeakReference<>(context);
                builder.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                HostState host = new HostState(builder);
                AppComponent2 component = new AppComponent2(host);
                AppComponents components = AppComponents.INSTANCE;
                components.cache.initialize(context, version);
                components.store.initialize(context);
                components.helper.prepare(context);
                components.helper.attach(context);
                DebugLog.init(context);
                components.clock.initialize(context);
                components.formatter.initialize(context);
                SdkInfo.init(context);
                ConfigFlag enabledFlag = ConfigKeys.OFFLINE_SIGNALS_ENABLED;
                AppRegistry registry = AppRegistry.INSTANCE;
                if ((Boolean) registry.flags.get(enabledFlag)) {
                    ConfigFlag skipFlag = ConfigKeys.OFFLINE_SIGNALS_SKIPPED;
                    if (!(Boolean) registry.flags.get(skipFlag)) {
                        ContextOperation operation = new ContextOperation(context, 3);
                        OperationWrapper wrapper = new OperationWrapper(operation);
                        SignalStore store = new SignalStore(context);
                        WorkerPool pool = (WorkerPool) component.workerPoolProvider.get();
                        ProxyTask task = new ProxyTask(store, 7, pool);
                        String requestId = UUID.randomUUID().toString();
                        SignalCollector collector = (SignalCollector) component.collectorProvider.get();
                        SignalRequest request = new SignalRequest();
                        request.context = context;
                        request.version = version;
                        request.operation = wrapper;
                        request.requestId = requestId;
                        request.collector = collector;
                        request.settings = AppComponents.INSTANCE.cache.current();
                        boolean enabled = components.cache.current().isEnabled();
                        try {
                            task.run(new SignalTask(request, enabled));
                        } catch (Exception e) {
                            DebugLog.warn("Error in offline signals database startup: ".concat(String.valueOf(e.getMessage())));
                        }
                    }
                }
                instance = component;
                return component;
            }
        }
        return current;
    }

    public final Executor getExecutor() {
        return (Executor) this.executorProvider.get();
    }

    public final RequestParams getAnalytics() {
        return (RequestParams) this.requestParamsProvider.get();
    }
}
