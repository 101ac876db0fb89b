package app.core;

/**
 * Stand-in for the ads SDK's stateless factories (not rebuilt). The first commit names their
 * singletons after unrelated classes (HashUtil.INSTANCE, ViewFinder.INSTANCE, ...); each
 * constant here keeps that name.
 */
public final class StatelessFactory extends UnbuiltFactory {
    public static final StatelessFactory ACTIVITY_TRACKER = new StatelessFactory("ActivityTracker");
    public static final StatelessFactory BACKUP_GATE_PRIMARY = new StatelessFactory("BackupGate.PRIMARY");
    public static final StatelessFactory BACKUP_GATE_SECONDARY = new StatelessFactory("BackupGate.SECONDARY");
    public static final StatelessFactory BODY_VERIFIER = new StatelessFactory("BodyVerifier");
    public static final StatelessFactory COLLECTION_UTIL_PRIMARY = new StatelessFactory("CollectionUtil.PRIMARY");
    public static final StatelessFactory COLLECTION_UTIL_SECONDARY = new StatelessFactory("CollectionUtil.SECONDARY");
    public static final StatelessFactory COMPONENT_BASE = new StatelessFactory("ComponentBase");
    public static final StatelessFactory DEFAULT_PROVIDER = new StatelessFactory("Preconditions.DEFAULT_PROVIDER");
    public static final StatelessFactory DEFERRED_RESOLVER = new StatelessFactory("DeferredResolver");
    public static final StatelessFactory DEFERRED_UTILS = new StatelessFactory("DeferredUtils");
    public static final StatelessFactory EVENT_TYPE_PRIMARY = new StatelessFactory("EventType.PRIMARY");
    public static final StatelessFactory EVENT_TYPE_SECONDARY = new StatelessFactory("EventType.SECONDARY");
    public static final StatelessFactory HASH_UTIL = new StatelessFactory("HashUtil");
    public static final StatelessFactory INVOKER = new StatelessFactory("Invoker");
    public static final StatelessFactory NULL_CHECKS = new StatelessFactory("NullChecks");
    public static final StatelessFactory PREFS_STORE = new StatelessFactory("PrefsStore");
    public static final StatelessFactory VIEW_FINDER = new StatelessFactory("ViewFinder");

    private StatelessFactory(String name) {
        super(name);
    }
}
