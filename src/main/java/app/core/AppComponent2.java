package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppComponent2 {
    public static AppComponent2 instance;
    public final AppComponent2 self = this;
    public final HostState host;
    public final ContextProvider contextProvider;
    public final ConfigSource configSource;
    public final Provider prefsModuleProvider;
    public final Provider collectorProvider;
    public final Provider executorProvider;
    public final Provider workerPoolProvider;
    public final Provider sharedStateProvider;
    public final Provider hashProvider;
    public final Provider hashedServiceProvider;
    public final Provider derivedHashProvider;
    public final Provider constantProvider;
    public final Provider flagValueProvider;
    public final Provider boundProvider;
    public final Provider backupGateProvider;
    public final Provider requestParamsProvider;
    public final Provider aggregateProvider;
    public final Provider timerValueProvider;
    public final Provider settingsConstantProvider;
    public final Provider contextBoundProvider;
    public final Provider compositeProvider;
    public final Provider graphProvider;
    public final InstanceHolder selfHolder;
    public final Provider hostValueProvider;
    public final Provider serviceProvider;
    public final Provider triProvider;
    public final Provider boundLookupProvider;
    public final Provider derivedMultiProvider;
    public final Provider multiProvider;
    public final Provider lookupProvider;
    public final Provider bundleProvider;
    public final Provider viewFinderProvider;
    public final Provider sharedFlagProvider;
    public final FlagHolder flagHolder;
    public final Provider sharedStateLookupProvider;
    public final FlagReader flagReader;
    public final Provider secondaryGateProvider;
    public final Provider serviceStateProvider;
    public final Provider resolverProvider;
    public final Provider altServiceStateProvider;
    public final Provider sharedModuleProvider;
    public final ContextBinding contextBinding;
    public final Provider invokerProvider;
    public final Provider hashMappedProvider;
    public final ComponentBinding componentBinding;
    public final RequestBinding requestBinding;
    public final Provider eventTypeProvider;
    public final SelfFactory primarySelfFactory;
    public final SelfFactory secondarySelfFactory;
    public final ValueFactory2 valueFactory;
    public final Provider contextParamsProvider;
    public final PairBinding pairBinding;
    public final Provider collectionProvider;
    public final Provider secondaryEventProvider;
    public final Provider baseServiceProvider;
    public final Provider imageSourceProvider;
    public final Provider extraServiceProvider;
    // The root graph's bindings that its subcomponents (AppComponent) read. This copy of the
    // graph does not build them, so they stay null.
    public MainThreadModule mainThreadHolder;
    public InstanceHolder lifecycleOwner;
    public CoreModule coreModule;
    public StorageModule storageModule;
    public ContentSettingsModule contentSettings;
    public Provider threadProvider;
    public Provider sessionProvider;
    public Provider workerProvider;
    public Provider settingsMapProvider;
    public Provider cookieStoreProvider;
    public Provider settingsProvider;
    public Provider adClientProvider;
    public Provider debugSettingsProvider;
    public Provider batchProvider;
    public Provider sessionStoreProvider;
    public Provider httpClientProvider;
    public Provider timerProvider;
    public Provider defaultsProvider;
    public Provider requestConfigProvider;
    public Provider authProvider;
    public Provider clockProvider;
    public Provider storageProvider;
    public Provider cacheProvider;
    public Provider logProvider;
    public Provider uiProvider;
    public Provider appIdProvider;
    public Provider gatewayProvider;
    public Provider networkProvider;
    public Provider versionProvider;
    public Provider authTokenProvider;
    public Provider logLevelProvider;
    public Provider eventProvider;
    public Provider rendererProvider;
    public Provider viewProvider;
    public Provider adViewProvider;
    public Provider sdkVersionProvider;
    public Provider firstPartyProvider;
    public Provider headerProvider;
    public Provider primaryInfoProvider;
    public Provider secondaryInfoProvider;
    public Provider ioExecutorProvider;
    public Provider taskProvider;
    public Provider appModule;
    public Provider deviceModule;
    public Provider jobRegistry;

    public AppComponent2(HostState host) {
        this.host = host;
        Provider hostValue = DoubleCheck.provider(new HostValueFactory(host, 3));
        Provider onceValue = DoubleCheck.provider(new ProviderFactory2(hostValue, 6));
        Provider moduleValue = DoubleCheck.provider(new ModuleFactory(onceValue, 26));
        this.contextProvider = new ContextProvider(host);
        this.configSource = new ConfigSource(host);
        ContextConfigFactory contextConfig = new ContextConfigFactory(this.contextProvider, this.configSource, 1);
        Provider boundModule = DoubleCheck.provider(new BoundFactory(moduleValue, contextConfig, 1));
        IndexedFactory indexedConfig = new IndexedFactory(contextConfig, 20);
        Provider prefsStore = DoubleCheck.provider(StatelessFactory.PREFS_STORE);
        this.prefsModuleProvider = DoubleCheck.provider(new ModuleFactory(prefsStore, 25));
        this.collectorProvider = DoubleCheck.provider(new TriFactory(boundModule, indexedConfig, this.prefsModuleProvider, 10));
        this.executorProvider = DoubleCheck.provider(StatelessFactory.NULL_CHECKS);
        this.workerPoolProvider = DoubleCheck.provider(StatelessFactory.ACTIVITY_TRACKER);
        this.sharedStateProvider = DoubleCheck.provider(new IndexFactory(0));
        ServiceFactory contextService = new ServiceFactory(this.contextProvider, 1);
        this.hashProvider = DoubleCheck.provider(StatelessFactory.HASH_UTIL);
        this.hashedServiceProvider = DoubleCheck.provider(new BinaryFactory(contextService, this.hashProvider, 10));
        this.derivedHashProvider = DoubleCheck.provider(new ProviderFactory2(this.hashedServiceProvider, 3));
        this.constantProvider = DoubleCheck.provider(new ConstantFactory(19));
        HostValueFactory hostDefaults = new HostValueFactory(host, 0);
        this.flagValueProvider = DoubleCheck.provider(new ValueFactory2(3));
        this.boundProvider = DoubleCheck.provider(new BoundFactory(onceValue, contextConfig, 0));
        Provider mergedValue = DoubleCheck.provider(new MergeFactory(this.flagValueProvider, this.boundProvider, 29));
        Provider componentValue = DoubleCheck.provider(new ComponentFactory(this.flagValueProvider, this.collectorProvider, 7));
        Provider derivedComponent = DoubleCheck.provider(new ProviderFactory2(componentValue, 0));
        this.backupGateProvider = DoubleCheck.provider(StatelessFactory.BACKUP_GATE_PRIMARY);
        Provider derivedGate = DoubleCheck.provider(new ProviderFactory2(this.backupGateProvider, 1));
        List individualProviders = Collections.EMPTY_LIST;
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(derivedComponent);
        collectionProviders.add(derivedGate);
        ListBundle providerSet = new ListBundle(individualProviders, collectionProviders);
        SetWrapperFactory setWrapper = new SetWrapperFactory(providerSet, 15);
        this.requestParamsProvider = DoubleCheck.provider(new ParamsFactory(this.contextProvider, this.configSource, this.hashProvider, 1));
        this.aggregateProvider = DoubleCheck.provider(new AggregateFactory(this.executorProvider, this.contextProvider, hostDefaults, this.hashedServiceProvider, this.prefsModuleProvider, mergedValue, this.configSource, setWrapper, this.requestParamsProvider));
        this.timerValueProvider = DoubleCheck.provider(new ValueFactory2(10));
        this.settingsConstantProvider = DoubleCheck.provider(new ConstantFactory(5));
        Provider configValue = DoubleCheck.provider(new ContextConfigFactory(this.contextProvider, this.configSource, 0));
        Provider serviceValue = DoubleCheck.provider(new ServiceFactory(this.contextProvider, 3));
        Provider altServiceValue = DoubleCheck.provider(new ServiceFactory(this.contextProvider, 2));
        Provider aggregateComponent = DoubleCheck.provider(new ComponentFactory(this.aggregateProvider, this.hashProvider, 1));
        this.contextBoundProvider = DoubleCheck.provider(new BinaryFactory(this.contextProvider, configValue, 13));
        this.compositeProvider = DoubleCheck.provider(new CompositeFactory(configValue, serviceValue, altServiceValue, this.contextProvider, this.configSource, aggregateComponent, this.contextBoundProvider));
        HostValueFactory hostExtras = new HostValueFactory(host, 1);
        Provider collectionValue = DoubleCheck.provider(StatelessFactory.COLLECTION_UTIL_PRIMARY);
        this.graphProvider = DoubleCheck.provider(new GraphFactory(this.contextProvider, this.configSource, this.hashedServiceProvider, this.derivedHashProvider, this.constantProvider, this.aggregateProvider, this.timerValueProvider, this.settingsConstantProvider, this.compositeProvider, hostExtras, this.requestParamsProvider, contextService, collectionValue));
        this.selfHolder = InstanceHolder.of(this);
        this.hostValueProvider = DoubleCheck.provider(new HostValueFactory(host, 2));
        this.serviceProvider = DoubleCheck.provider(new ServiceFactory(this.contextProvider, 4));
        this.triProvider = DoubleCheck.provider(new TriFactory(this.contextProvider, onceValue, this.requestParamsProvider, 11));
        this.boundLookupProvider = DoubleCheck.provider(new UnaryFactory(this.boundProvider, 11));
        Provider multiValue = DoubleCheck.provider(new MultiFactory(this.contextProvider, this.executorProvider, this.hostValueProvider, this.configSource, this.serviceProvider, this.triProvider, this.boundLookupProvider, this.collectorProvider));
        this.derivedMultiProvider = DoubleCheck.provider(new ProviderFactory2(multiValue, 4));
        this.multiProvider = DoubleCheck.provider(new MultiFactory(this.selfHolder, this.contextProvider, this.hostValueProvider, this.derivedMultiProvider, this.prefsModuleProvider, this.boundProvider, this.triProvider, this.configSource, 0));
        this.lookupProvider = DoubleCheck.provider(new LookupFactory(this.boundProvider, 14));
        this.bundleProvider = DoubleCheck.provider(new BundleFactory(this.contextProvider, this.serviceProvider, onceValue, this.boundLookupProvider, this.collectorProvider, 8));
        this.viewFinderProvider = DoubleCheck.provider(StatelessFactory.VIEW_FINDER);
        this.sharedFlagProvider = DoubleCheck.provider(new ValueFactory2(2));
        this.flagHolder = new FlagHolder(this.sharedFlagProvider);
        this.sharedStateLookupProvider = DoubleCheck.provider(new UnaryFactory(this.sharedStateProvider, 12));
        this.flagReader = new FlagReader(this.sharedFlagProvider);
        this.secondaryGateProvider = DoubleCheck.provider(StatelessFactory.BACKUP_GATE_SECONDARY);
        ServiceFactory stateService = new ServiceFactory(this.contextProvider, 6);
        this.serviceStateProvider = DoubleCheck.provider(new BinaryFactory(stateService, this.sharedStateProvider, 23));
        this.resolverProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_RESOLVER);
        ServiceFactory altStateService = new ServiceFactory(this.contextProvider, 5);
        this.altServiceStateProvider = DoubleCheck.provider(new BinaryFactory(altStateService, this.sharedStateProvider, 22));
        this.sharedModuleProvider = DoubleCheck.provider(new ModuleFactory(this.sharedStateProvider, 11));
        this.contextBinding = new ContextBinding(this.contextProvider);
        this.invokerProvider = DoubleCheck.provider(StatelessFactory.INVOKER);
        this.hashMappedProvider = DoubleCheck.provider(new ProviderFactory2(this.hashedServiceProvider, 2));
        this.componentBinding = new ComponentBinding(this.selfHolder);
        this.requestBinding = new RequestBinding(this.contextProvider, this.requestParamsProvider);
        this.eventTypeProvider = DoubleCheck.provider(StatelessFactory.EVENT_TYPE_PRIMARY);
        this.primarySelfFactory = new SelfFactory(this, 0);
        this.secondarySelfFactory = new SelfFactory(this, 1);
        this.valueFactory = new ValueFactory2(8);
        this.contextParamsProvider = DoubleCheck.provider(new ParamsFactory(this.contextProvider, this.configSource, this.requestParamsProvider, 0));
        this.pairBinding = new PairBinding(this.prefsModuleProvider, this.sharedStateProvider);
        this.collectionProvider = DoubleCheck.provider(StatelessFactory.COLLECTION_UTIL_SECONDARY);
        this.secondaryEventProvider = DoubleCheck.provider(StatelessFactory.EVENT_TYPE_SECONDARY);
        this.baseServiceProvider = DoubleCheck.provider(new ServiceFactory(this.contextProvider, 0));
        this.imageSourceProvider = DoubleCheck.provider(ImageSource.INSTANCE);
        this.extraServiceProvider = DoubleCheck.provider(new ServiceFactory(this.contextProvider, 7));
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
                SdkInfo2.init(context);
                ConfigKey enabledFlag = ConfigKeys.OFFLINE_SIGNALS_ENABLED;
                AppRegistry registry = AppRegistry.INSTANCE;
                if ((Boolean) registry.flags.get(enabledFlag)) {
                    ConfigKey skipFlag = ConfigKeys.OFFLINE_SIGNALS_SKIPPED;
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
