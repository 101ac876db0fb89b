/*
 * Groups the graph's providers by phase (core, start, dispatch, device, flag and others) as
 * entries and contributions, beside a request tracker and settings holder, all public and
 * reassignable.
 */
package app.core;

import javax.inject.Provider;

/**
 * Stand-in for the ads SDK's module root: the bindings one module's graph reads (the ads service
 * is not rebuilt, so they stay null).
 */
public final class ModuleRoot {
    public Provider contextProvider;
    public Provider clockProvider;
    public Provider requestConfigProvider;
    public Provider requestOptionsProvider;
    public Provider configEndpointProvider;
    public Provider rootInputProvider;
    public Provider rootOptionProvider;
    public Provider optionsProvider;
    public Provider nameProvider;
    public Provider entryProvider;
    public Provider dispatchSource;
    public RequestTracker requestTracker;
    public SettingsHolder settingsHolder;
    public Provider coreContributions;
    public Provider coreExtraContributions;
    public Provider listenerContributions;
    public Provider startEntry;
    public Provider startExtraEntry;
    public Provider startContributions;
    public Provider startExtraContributions;
    public Provider dispatchEntry;
    public Provider dispatchExtraEntry;
    public Provider dispatchContributions;
    public Provider dispatchExtraContributions;
    public Provider deviceEntry;
    public Provider deviceExtraEntry;
    public Provider deviceContributions;
    public Provider deviceExtraContributions;
    public Provider batchContributions;
    public Provider permissionContributions;
    public Provider flagEntry;
    public Provider flagExtraEntry;
    public Provider flagAdditionalEntry;
    public Provider flagLastEntry;
    public Provider flagContributions;
    public Provider flagExtraContributions;
    public Provider flagAdditionalContributions;
    public Provider lifecycleContributions;
    public Provider buildContributions;
    public Provider stopContributions;
    public Provider rootContributions;
    public Provider rootExtraContributions;

    /** The module's settings and its registered entries. */
    public static final class SettingsHolder {
        public Object settings;
        public Object entries;
    }
}
