/*
 * Wires a graph of providers from two modules, the host state, the listener module and launch
 * options, and then builds a CrashHelper from that graph. The constructor calls get on nothing. It
 * only creates providers, and most of them are wrapped in DoubleCheck.provider so that each one
 * makes a single instance on first use and every consumer shares it. Intermediate providers are
 * grouped into ListBundle source and task lists and turned into sets by SetWrapperFactory. Those
 * sets feed later providers, so each provider must be created after every provider it takes.
 * createCrashHelper calls get on the public providers and module fields and combines the results.
 * It builds new listener sets on each call.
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

public final class AppComponent3 extends ComponentBase {
    /**
     * Supplies coreModule, the storage config and the executor, database, file, http,
     * connectivity, device-info and build-info providers used across the graph.
     */
    public final AppComponent2 appModule;
    /**
     * Supplies the application context, the task entries placed in the set lists, and the clock,
     * settings, locale and version providers that createCrashHelper reads.
     */
    public final AppModule storageModule;
    /**
     * Read by each HostStateFactory, and read directly by createCrashHelper for config, client,
     * hostName and session.
     */
    public final HostState hostModule;
    /**
     * Backs every CallbackProvider and CallbackBoundProvider, and in createCrashHelper supplies
     * the callback owner, the exporter and handlersFor.
     */
    public final ListenerModule config;
    /**
     * Only its level is read, in createCrashHelper.
     */
    public final LaunchOptions launchOptions;
    /**
     * A set built from contextReport and three tasks. createCrashHelper casts its value to
     * ReportState, and keySelector maps it again for serviceSet.
     */
    public final Provider keyProvider;
    public final Provider contextProvider;
    /**
     * Must exist before sessionFactory, which is built from it.
     */
    public final Provider tokenProvider;
    /**
     * Mapped into the bundle, request, auth and client lists, and cast to HandlerScope in
     * createCrashHelper.
     */
    public final Provider sessionFactory;
    /**
     * Its value is the ExperimentHandler that createCrashHelper adds to the handler set.
     */
    public final Provider sessionManager;
    public final Provider bundleProvider;
    public final Provider policyProvider;
    public final Provider storageProvider;
    /**
     * Its value is the FeatureState passed to CrashContext.
     */
    public final Provider flagProvider;
    public final Provider reporterProvider;
    public final Provider connectionFactory;
    public final Provider requestProvider;
    /**
     * Its value is the ClockHandler added to the handler set. It is also mapped into the auth and
     * service sets.
     */
    public final Provider handlerProvider;
    /**
     * Its value is the SignInSignal passed to CrashHelper.
     */
    public final Provider authProvider;
    public final Provider clientFactory;
    public final Provider serviceProvider;

    public AppComponent3(AppComponent2 appModule, AppModule storageModule, HostState hostModule, ListenerModule config,
            LaunchOptions launchOptions) {
        this.appModule = appModule;
        this.storageModule = storageModule;
        this.hostModule = hostModule;
        this.config = config;
        this.launchOptions = launchOptions;
        // hostEntry is a plain instance, not passed through DoubleCheck.provider, and this one
        // object is shared by most providers below. hostOptions and hostSettings are separate
        // HostStateFactory instances over the same hostModule, built with 3 and 2.
        HostStateFactory hostEntry = new HostStateFactory(hostModule, 0);
        // The same application context provider is read again as flagContext further down.
        Provider appContext = storageModule.applicationContext;
        // One cached instance, mapped with 10 for the key set and with 11 for the flag set, so
        // both sets see the same object.
        Provider contextEntry = DoubleCheck.provider(new CombinedProvider(appContext, hostEntry, 0));
        Provider contextReport = DoubleCheck.provider(new MappedProvider(contextEntry, 10));
        // Shared by configuredApp and composite, so both receive one cached selector.
        Provider appSelector = DoubleCheck.provider(new SelectorProvider(appModule.applicationProvider, 16));
        // Shared by configured and by the three PairProviders built over composite (3, 2 and 4).
        Provider hostDependent = DoubleCheck.provider(new HostDependentProvider(hostEntry, 0));
        Provider storageConfig = appModule.storageConfig;
        Provider configured = DoubleCheck.provider(
                new ConfiguredProvider(hostEntry, storageConfig, hostDependent, StatelessFactory.ACTIVITY_TRACKER));
        CoreModule coreModule = appModule.coreModule;
        Provider coreConfigured = DoubleCheck.provider(new PairProvider(coreModule, configured, 0));
        Provider configuredApp = DoubleCheck.provider(new PairProvider(configured, appSelector, 1));
        // Used in four places: compositeHost, compositeToken, compositeClient and clientFactory.
        Provider composite = DoubleCheck.provider(new CompositeProvider(appSelector, coreConfigured,
                appModule.executorProvider, configuredApp, appModule.schedulerProvider, 0));
        Provider compositeHost = DoubleCheck.provider(new PairProvider(composite, hostDependent, 3));
        // Each ListBundle takes a sources list and a tasks list. The capacity hints here match
        // the final counts (1 source, 3 tasks), so adding an entry means raising the hint to keep
        // it exact.
        List keySources = new ArrayList<>(1);
        List keyTasks = new ArrayList<>(3);
        // Adds to the source and task lists are interleaved. Each list keeps its own add order,
        // and that order is what ListBundle receives.
        keyTasks.add(storageModule.startupTask);
        keyTasks.add(storageModule.initTask);
        keySources.add(contextReport);
        keyTasks.add(compositeHost);
        keyProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(keySources, keyTasks), 3));
        // A single cached instance. It is paired with executor under seven different ints (10, 13,
        // 16, 9, 20, 15, 12), and each pair goes into a different set.
        contextProvider = DoubleCheck.provider(StatelessFactory.DEFERRED_UTILS_FACTORY);
        Provider executor = appModule.executorProvider;
        Provider contextExecutor = DoubleCheck.provider(new PairProvider(contextProvider, executor, 10));
        HostStateFactory hostOptions = new HostStateFactory(hostModule, 3);
        HostStateFactory hostSettings = new HostStateFactory(hostModule, 2);
        // Read only by sessionSource.
        Provider databaseFiles = DoubleCheck.provider(new MultiProvider(appModule.databaseProvider,
                appModule.fileProvider, hostEntry, hostSettings, storageModule.clockProvider));
        // These are not wrapped in DoubleCheck, so each consumer gets values from its own factory.
        // secondaryCallback is also fed to coreCallback.
        CallbackProvider primaryCallback = new CallbackProvider(config, 1);
        CallbackProvider secondaryCallback = new CallbackProvider(config, 2);
        // One cached instance, mapped with 5, 7, 4, 8 and 6 into the bundle, token, policy, flag
        // and auth lists.
        Provider sessionSource = DoubleCheck.provider(new SessionProviderFactory(appModule.coreModule,
                appModule.executorProvider, appModule.loopProvider, hostOptions, hostEntry,
                storageModule.networkProvider, databaseFiles, primaryCallback, secondaryCallback,
                appModule.connectivityProvider, storageModule.analyticsProvider, storageModule.clockProvider,
                storageModule.trackerBinding));
        MappedProvider sessionBundle = new MappedProvider(sessionSource, 5);
        // requestSource and responseSource are always used together, in four PairProviders (19,
        // 18, 17, 11), one for each of the token, policy, request and auth sets.
        Provider requestSource = DoubleCheck.provider(new RequestProviderFactory(appModule.coreModule,
                appModule.httpProvider, appModule.deviceInfoProvider, hostOptions, hostEntry,
                appModule.databaseProvider));
        Provider responseSource = DoubleCheck.provider(new ResponseProviderFactory(appModule.coreModule,
                appModule.httpProvider, hostOptions, hostEntry, appModule.databaseProvider,
                appModule.buildInfoProvider, storageModule.cacheProvider));
        Provider exchangeToken = DoubleCheck.provider(new PairProvider(requestSource, responseSource, 19));
        Provider contextToken = DoubleCheck.provider(new PairProvider(contextProvider, executor, 13));
        Provider contextScope = DoubleCheck.provider(new PairProvider(contextProvider, executor, 16));
        List scopeSources = new ArrayList<>(1);
        List scopeTasks = new ArrayList<>(1);
        scopeTasks.add(storageModule.backgroundTask);
        scopeSources.add(contextScope);
        // Unlike the other sets, this one goes through ScopedSetProvider with hostEntry, and its
        // value reaches the token set through scopedSelector.
        Provider scopedSet = DoubleCheck.provider(
                new ScopedSetProvider(new ListBundle(scopeSources, scopeTasks), hostEntry, 2));
        SelectorProvider scopedSelector = new SelectorProvider(scopedSet, 25);
        MappedProvider sessionToken = new MappedProvider(sessionSource, 7);
        Provider compositeToken = DoubleCheck.provider(new PairProvider(composite, hostDependent, 2));
        Provider defaultProvider = StatelessFactory.DEFAULT_PROVIDER;
        // Mapped with 19, 20 and 21 into the token, flag and reporter lists.
        Provider coreCallback = DoubleCheck.provider(new MultiProvider(appModule.coreModule, secondaryCallback,
                hostEntry, appModule.storageConfig, defaultProvider));
        MappedProvider coreToken = new MappedProvider(coreCallback, 19);
        List tokenSources = new ArrayList<>(7);
        List tokenTasks = new ArrayList<>(3);
        tokenSources.add(storageModule.loggingTask);
        tokenSources.add(storageModule.metricsTask);
        tokenTasks.add(storageModule.configTask);
        tokenTasks.add(storageModule.permissionTask);
        tokenSources.add(exchangeToken);
        tokenSources.add(contextToken);
        tokenSources.add(scopedSelector);
        tokenSources.add(sessionToken);
        tokenTasks.add(compositeToken);
        tokenSources.add(coreToken);
        tokenProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(tokenSources, tokenTasks), 2));
        Provider loopProvider = appModule.loopProvider;
        // A separate ResolverProvider from resolver below, built from different inputs.
        sessionFactory = DoubleCheck.provider(new ResolverProvider(tokenProvider, hostEntry, loopProvider));
        CallbackBoundProvider sessionCallback = new CallbackBoundProvider(config, sessionFactory, 0);
        CoreModule managerCore = appModule.coreModule;
        Provider moduleBinding = storageModule.moduleBinding;
        // Not cached. coreModule itself is passed where a provider is expected, here and in the
        // MultiProvider below.
        PairProvider coreBinding = new PairProvider(managerCore, moduleBinding, 21);
        CallbackProvider baseCallback = new CallbackProvider(config, 0);
        Provider powerProvider = appModule.powerProvider;
        sessionManager = DoubleCheck.provider(new MultiProvider((Provider) coreBinding, (Provider) managerCore,
                powerProvider, (Provider) baseCallback, (Provider) defaultProvider, 2));
        MappedProvider managerToken = new MappedProvider(sessionManager, 24);
        List bundleSources = new ArrayList<>(4);
        List bundleTasks = new ArrayList<>(3);
        bundleSources.add(storageModule.storageTask);
        bundleTasks.add(storageModule.uiTask);
        bundleTasks.add(storageModule.accountTask);
        bundleSources.add(contextExecutor);
        bundleSources.add(sessionBundle);
        bundleTasks.add(sessionCallback);
        bundleSources.add(managerToken);
        // Must come before bundleSelector and clientFactory, which both take it.
        bundleProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(bundleSources, bundleTasks), 4));
        Provider exchangePolicy = DoubleCheck.provider(new PairProvider(requestSource, responseSource, 18));
        Provider contextPolicy = DoubleCheck.provider(new PairProvider(contextProvider, executor, 9));
        MappedProvider sessionPolicy = new MappedProvider(sessionSource, 4);
        List policySources = new ArrayList<>(5);
        List policyTasks = new ArrayList<>(2);
        policySources.add(storageModule.syncTask);
        policySources.add(storageModule.cleanupTask);
        policyTasks.add(storageModule.updateTask);
        policyTasks.add(storageModule.notificationTask);
        policySources.add(exchangePolicy);
        policySources.add(contextPolicy);
        policySources.add(sessionPolicy);
        policyProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(policySources, policyTasks), 0));
        // A two-argument CombinedProvider, unlike the three-argument one used for contextEntry.
        Provider hostFiles = DoubleCheck.provider(new CombinedProvider(hostEntry, appModule.fileProvider));
        MappedProvider locationSource = new MappedProvider(hostFiles, 3);
        List locationSources = new ArrayList<>(1);
        List locationTasks = new ArrayList<>(1);
        locationTasks.add(storageModule.locationTask);
        locationSources.add(locationSource);
        DoubleCheck.provider(new SetWrapperFactory(new ListBundle(locationSources, locationTasks), 18));
        Provider contextStorage = DoubleCheck.provider(new PairProvider(contextProvider, executor, 20));
        List storageSources = new ArrayList<>(1);
        List storageTasks = new ArrayList<>(1);
        storageTasks.add(storageModule.deviceTask);
        storageSources.add(contextStorage);
        storageProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(storageSources, storageTasks), 17));
        Provider contextFlags = DoubleCheck.provider(new MappedProvider(contextEntry, 11));
        MappedProvider sessionFlags = new MappedProvider(sessionSource, 8);
        MappedProvider coreFlags = new MappedProvider(coreCallback, 20);
        Provider flagContext = storageModule.applicationContext;
        // Not cached. It is added to the flag set as a source alongside the mapped providers.
        RouteProvider route = new RouteProvider(flagContext, storageConfig, hostEntry, moduleBinding, 1);
        List flagSources = new ArrayList<>(8);
        List flagTasks = new ArrayList<>(3);
        flagSources.add(storageModule.preferencesTask);
        flagSources.add(storageModule.sessionTask);
        flagSources.add(storageModule.authTask);
        flagTasks.add(storageModule.reportTask);
        flagTasks.add(storageModule.historyTask);
        flagTasks.add(storageModule.downloadTask);
        flagSources.add(storageModule.uploadTask);
        flagSources.add(contextFlags);
        flagSources.add(sessionFlags);
        flagSources.add(coreFlags);
        flagSources.add(route);
        flagProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(flagSources, flagTasks), 5));
        Provider bundleSelector = DoubleCheck.provider(new SelectorProvider(bundleProvider, 24));
        MappedProvider bundleReport = new MappedProvider(bundleSelector, 9);
        Provider contextReporter = DoubleCheck.provider(new PairProvider(contextProvider, executor, 15));
        MappedProvider coreReport = new MappedProvider(coreCallback, 21);
        List reporterSources = new ArrayList<>(3);
        List reporterTasks = new ArrayList<>(1);
        reporterTasks.add(storageModule.eventTask);
        reporterSources.add(bundleReport);
        reporterSources.add(contextReporter);
        reporterSources.add(coreReport);
        reporterProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(reporterSources, reporterTasks), 9));
        // Collections.EMPTY_LIST is immutable, so giving this set a source needs a new ArrayList
        // in its place. For now the only entry is messageTask.
        List connectionSources = Collections.EMPTY_LIST;
        List connectionTasks = new ArrayList<>(1);
        connectionTasks.add(storageModule.messageTask);
        connectionFactory = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(connectionSources, connectionTasks), 20));
        Provider exchangeRequest = DoubleCheck.provider(new PairProvider(requestSource, responseSource, 17));
        MappedProvider sessionRequest = new MappedProvider(sessionFactory, 18);
        List requestSources = new ArrayList<>(1);
        List requestTasks = new ArrayList<>(1);
        requestSources.add(exchangeRequest);
        requestTasks.add(sessionRequest);
        requestProvider = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(requestSources, requestTasks), 12));
        Provider contextAuth = DoubleCheck.provider(new PairProvider(contextProvider, executor, 12));
        MappedProvider sessionAuth = new MappedProvider(sessionSource, 6);
        MappedProvider factoryAuth = new MappedProvider(sessionFactory, 15);
        // Must be created before handlerAuth and handlerService, which map it with 16 and 17.
        handlerProvider = DoubleCheck.provider(new HandlerFactory(coreModule, storageModule.clockProvider, 19));
        MappedProvider handlerAuth = new MappedProvider(handlerProvider, 16);
        List authSources = new ArrayList<>(3);
        List authTasks = new ArrayList<>(2);
        authTasks.add(storageModule.mediaTask);
        authSources.add(contextAuth);
        authSources.add(sessionAuth);
        authTasks.add(factoryAuth);
        authSources.add(handlerAuth);
        // authSet is not wrapped in DoubleCheck.provider. It is used only inside authProvider, merged with a
        // set that holds exchangeAuth as its only source.
        SetWrapperFactory authSet = new SetWrapperFactory(new ListBundle(authSources, authTasks), 1);
        Provider exchangeAuth = DoubleCheck.provider(new PairProvider(requestSource, responseSource, 11));
        List exchangeSources = new ArrayList<>(1);
        // An immutable empty task list, so this bundle contributes exchangeAuth alone.
        List exchangeTasks = Collections.EMPTY_LIST;
        exchangeSources.add(exchangeAuth);
        // Unlike the SetWrapperFactory sets, this merges the uncached authSet with the exchange
        // bundle and also takes loopProvider.
        authProvider = DoubleCheck.provider(new MergedProvider(authSet, new ListBundle(exchangeSources, exchangeTasks),
                loopProvider));
        Provider compositeClient = DoubleCheck.provider(new PairProvider(composite, hostDependent, 4));
        MappedProvider sessionClient = new MappedProvider(sessionFactory, 23);
        List clientSources = Collections.EMPTY_LIST;
        List clientTasks = new ArrayList<>(3);
        clientTasks.add(storageModule.searchTask);
        clientTasks.add(compositeClient);
        clientTasks.add(sessionClient);
        // Its bundle has no sources. It carries only searchTask, compositeClient and sessionClient
        // as tasks.
        Provider mergedClient = DoubleCheck.provider(
                new MergedProvider(flagContext, new ListBundle(clientSources, clientTasks), hostEntry, 4));
        Provider resolver = DoubleCheck.provider(new ResolverProvider(flagContext, storageConfig, hostEntry));
        Provider contextResolver = DoubleCheck.provider(new PairProvider(flagContext, resolver, 8));
        // Binds config to executor with 1, whereas sessionCallback binds it to sessionFactory with
        // 0.
        CallbackBoundProvider executorCallback = new CallbackBoundProvider(config, executor, 1);
        List shareSources = new ArrayList<>(1);
        List shareTasks = new ArrayList<>(1);
        shareTasks.add(storageModule.shareTask);
        shareSources.add(executorCallback);
        Provider shareSet = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(shareSources, shareTasks), 11));
        // Takes 17 providers. policyProvider, bundleProvider, reporterProvider, storageProvider,
        // mergedClient, contextResolver and shareSet must all be assigned before this line.
        clientFactory = DoubleCheck.provider(new ViewProviderFactory(policyProvider, bundleProvider, storageModule.featureFlags,
                reporterProvider, storageModule.remoteProvider, appModule.executorProvider, mergedClient, composite,
                contextResolver, resolver, appModule.connectivityProvider, shareSet, appModule.databaseProvider,
                appModule.fileProvider, appModule.deviceInfoProvider, appModule.buildInfoProvider, storageProvider));
        // Cached over keyProvider with 27, then mapped again with 25 to become the only task of
        // serviceSet.
        Provider keySelector = DoubleCheck.provider(new MappedProvider(keyProvider, 27));
        MappedProvider keyService = new MappedProvider(keySelector, 25);
        MappedProvider handlerService = new MappedProvider(handlerProvider, 17);
        List serviceSources = new ArrayList<>(1);
        List serviceTasks = new ArrayList<>(1);
        serviceTasks.add(keyService);
        serviceSources.add(handlerService);
        Provider serviceSet = DoubleCheck.provider(new SetWrapperFactory(new ListBundle(serviceSources, serviceTasks), 16));
        // Pairs the reporter set with serviceSet, so reporterProvider must already be assigned.
        serviceProvider = DoubleCheck.provider(new PairProvider(reporterProvider, serviceSet, 22));
    }

    /**
     * Builds a new CrashHelper on each call. Values from DoubleCheck providers are the same cached
     * instances across calls, while ClientInfo, ReportUploader and both listener sets are created
     * anew. Each first get here is what actually constructs that part of the graph.
     */
    public final CrashHelper createCrashHelper() {
        HostState host = hostModule;
        HostConfig hostConfig = (HostConfig) host.config;
        // checkNotNull throws a NullPointerException, so a missing host config or client stops
        // construction before any provider is resolved.
        Preconditions.checkNotNull(hostConfig);
        HostClient client = (HostClient) host.client;
        Preconditions.checkNotNull(client);
        ReportState reportState = (ReportState) keyProvider.get();
        FeatureState featureState = (FeatureState) flagProvider.get();
        AppModule module = storageModule;
        ReportStore reportStore = (ReportStore) module.settings.reportStore;
        Preconditions.checkNotNull(client);
        String hostName = (String) host.hostName;
        LocaleInfo locale = (LocaleInfo) module.localeProvider.get();
        HostSession session = host.session();
        String versionName = (String) module.versionNameProvider.get();
        ClientInfo clientInfo = new ClientInfo(client, hostName, locale, session, versionName);
        EventVars eventVars = (EventVars) contextProvider.get();
        // The filter set holds the configured listeners plus one crash-filter pair, which is why
        // the size hint is 2.
        SetBuilder filterBuilder = SetBuilder.newSetBuilder(2);
        filterBuilder.addAll((HashSet) module.settings.listeners);
        CrashFilter crashFilter = (CrashFilter) module.crashFilterProvider.get();
        // The crash filter runs on the main-thread executor, whereas the two handlers added below
        // run on the background executor.
        Executor primary = ExecutorPool.MAIN_THREAD;
        Preconditions.checkNotNull(primary);
        filterBuilder.add(new ListenerPair(crashFilter, primary));
        Set filters = filterBuilder.build();
        CrashFilterSet filterSet = new CrashFilterSet(filters);
        CrashContext crashContext = new CrashContext(hostConfig, client, reportState, featureState, reportStore,
                clientInfo, eventVars, filterSet);
        Context context = (Context) module.applicationContext.get();
        ListenerModule holder = config;
        CallbackOwner owner = (CallbackOwner) holder.owner;
        int level = launchOptions.level;
        AppComponent2 component = appModule;
        DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfoProvider.get();
        Preconditions.checkNotNull(hostConfig);
        BuildInfo buildInfo = (BuildInfo) component.buildInfoProvider.get();
        // Uses deviceInfo and buildInfo from appModule, and the same hostConfig that went into
        // CrashContext.
        ReportUploader uploader = new ReportUploader(deviceInfo, hostConfig, buildInfo, 3, false);
        ReportExporter exporter = (ReportExporter) holder.exporter;
        SetBuilder handlerBuilder = SetBuilder.newSetBuilder(3);
        // handlersFor receives the resolved sessionFactory value, and its result must be non-null
        // before it is copied into the builder.
        Set handlers = holder.handlersFor((HandlerScope) sessionFactory.get());
        Preconditions.checkNotNull(handlers);
        handlerBuilder.addAll((Set) handlers);
        ExperimentHandler experimentHandler = (ExperimentHandler) sessionManager.get();
        Executor secondary = ExecutorPool.BACKGROUND;
        // The configured handlers are followed by the experiment handler and the clock handler,
        // both paired with BACKGROUND.
        handlerBuilder.add(new ListenerPair(experimentHandler, secondary));
        ClockHandler clockHandler = (ClockHandler) handlerProvider.get();
        handlerBuilder.add(new ListenerPair(clockHandler, secondary));
        Set handlerEntries = handlerBuilder.build();
        HandlerSet handlerSet = new HandlerSet(handlerEntries);
        SignInSignal signInSignal = (SignInSignal) authProvider.get();
        return new CrashHelper(crashContext, context, owner, level, uploader, exporter, handlerSet, signInSignal);
    }
}
