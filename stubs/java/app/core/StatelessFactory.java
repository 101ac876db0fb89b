package app.core;

/**
 * Stand-in for the ads SDK's stateless factories (not rebuilt). The first commit names their
 * singletons after unrelated classes (HashUtil.INSTANCE, ViewFinder.INSTANCE, ...); each
 * constant here keeps that name.
 */
public final class StatelessFactory extends UnbuiltFactory {
    public static final StatelessFactory ACTIVITY_TRACKER = new StatelessFactory("ActivityTracker");
    public static final StatelessFactory BACKUP_GATE_DEFAULT = new StatelessFactory("BackupGate.defaultValue");
    public static final StatelessFactory BACKUP_GATE_PRIMARY = new StatelessFactory("BackupGate.PRIMARY");
    public static final StatelessFactory BACKUP_GATE_SECONDARY = new StatelessFactory("BackupGate.SECONDARY");
    public static final StatelessFactory BODY_VERIFIER = new StatelessFactory("BodyVerifier");
    public static final StatelessFactory BROKEN_EXCEPTION_CLIENT = new StatelessFactory("BrokenExceptionHandler.CLIENT_PROVIDER");
    public static final StatelessFactory BROKEN_EXCEPTION_HANDLER = new StatelessFactory("BrokenExceptionHandler.HANDLER_PROVIDER");
    public static final StatelessFactory CHECKS_SET_ELEMENT = new StatelessFactory("Checks.SET_ELEMENT");
    public static final StatelessFactory COINS_UTIL_CONSENT = new StatelessFactory("CoinsUtil.consent");
    public static final StatelessFactory COLLECTION_UTIL_PRIMARY = new StatelessFactory("CollectionUtil.PRIMARY");
    public static final StatelessFactory COLLECTION_UTIL_SECONDARY = new StatelessFactory("CollectionUtil.SECONDARY");
    public static final StatelessFactory COMPONENT_BASE = new StatelessFactory("ComponentBase");
    public static final StatelessFactory CONSTANT_BINDINGS = new StatelessFactory("ConstantBindings.DEFAULT");
    public static final StatelessFactory DEBUG_LOG = new StatelessFactory("DebugLog");
    public static final StatelessFactory DEFAULT_PROVIDER = new StatelessFactory("Preconditions.DEFAULT_PROVIDER");
    public static final StatelessFactory DEFERRED_RESOLVER = new StatelessFactory("DeferredResolver");
    public static final StatelessFactory DEFERRED_UTILS = new StatelessFactory("DeferredUtils");
    public static final StatelessFactory DEFERRED_UTILS_EMPTY = new StatelessFactory("DeferredUtils.EMPTY");
    public static final StatelessFactory DEFERRED_UTILS_FACTORY = new StatelessFactory("DeferredUtils.factory");
    public static final StatelessFactory EMPTY_PROVIDERS = new StatelessFactory("EmptyProviders.instance");
    public static final StatelessFactory EVENT_TYPE_PRIMARY = new StatelessFactory("EventType.PRIMARY");
    public static final StatelessFactory EVENT_TYPE_SECONDARY = new StatelessFactory("EventType.SECONDARY");
    public static final StatelessFactory HASH_MIXER_APP_STATE = new StatelessFactory("HashMixer.appState");
    public static final StatelessFactory HASH_MIXER_DEFAULT = new StatelessFactory("HashMixer.defaultValue");
    public static final StatelessFactory HASH_UTIL = new StatelessFactory("HashUtil");
    public static final StatelessFactory HASH_UTIL2 = new StatelessFactory("HashUtil2.INSTANCE");
    public static final StatelessFactory INVOKER = new StatelessFactory("Invoker");
    public static final StatelessFactory NULL_CHECKS = new StatelessFactory("NullChecks");
    public static final StatelessFactory NULL_PROVIDERS_SIGNALS = new StatelessFactory("NullProviders.signals");
    public static final StatelessFactory PREFS_STORE = new StatelessFactory("PrefsStore");
    public static final StatelessFactory SIGNALS_FACTORY = new StatelessFactory("SignalsFactory.INSTANCE");
    public static final StatelessFactory SIGNALS_STORE_FACTORY = new StatelessFactory("SignalsStoreFactory.INSTANCE");
    public static final StatelessFactory SPECIAL_VIEW_FINDER = new StatelessFactory("SpecialViewFinder.INSTANCE");
    public static final StatelessFactory THREAD_POLICY_FACTORY = new StatelessFactory("ThreadPolicyFactory.INSTANCE");
    public static final StatelessFactory TRACKER_KEY = new StatelessFactory("TrackerKey.provider");
    public static final StatelessFactory VIEW_FINDER = new StatelessFactory("ViewFinder");
    public static final StatelessFactory VIEW_FINDER_RENDERER = new StatelessFactory("ViewFinder.renderer");

    private StatelessFactory(String name) {
        super(name);
    }
}
