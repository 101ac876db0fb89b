/*
 * The class only declares these public fields and never assigns them, so each one stays null until
 * some other code sets it.
 */
package app.core;

import javax.inject.Provider;

/**
 * Stand-in for the ads SDK's activity-level services: the bindings ActivityComponent reads (the
 * ads service is not rebuilt, so they stay null).
 */
public final class ActivityServices {
    public AdConfigSource adConfigSource;
    public StaticBindings staticBindings;
    public Storage storage;
    public Platform platform;
    public Provider auxiliaryEntriesProvider;
    public Provider auxiliaryEntryProvider;
    public Provider bindingEntriesProvider;
    public Provider bridgeSource;
    public Provider channelsProvider;
    public Provider composedEntriesProvider;
    public Provider configProvider;
    public Provider contextProvider;
    public Provider deviceProfileProvider;
    public Provider entriesProvider;
    public Provider extensionProvider;
    public Provider extraEntryProvider;
    public Provider extraPluginsProvider;
    public Provider extraServiceEntriesProvider;
    public Provider fallbackHandlerProvider;
    public Provider fallbackHandlersProvider;
    public Provider groupEntriesProvider;
    public Provider handlerProvider;
    public Provider handlersProvider;
    public Provider labelProvider;
    public Provider layoutSource;
    public Provider listenerGroupProvider;
    public Provider listenerProvider;
    public Provider mappingProvider;
    public Provider mappingsProvider;
    public Provider mediaSource;
    public Provider metricsProvider;
    public Provider multiEntriesProvider;
    public Provider networkConfigSource;
    public Provider networkEntriesProvider;
    public Provider pairEntriesProvider;
    public Provider pluginsProvider;
    public Provider primaryEntryProvider;
    public Provider queueSource;
    public Provider requestHandlerProvider;
    public Provider requestHandlersProvider;
    public Provider requestInterceptorProvider;
    public Provider requestInterceptorsProvider;
    public Provider screenConfigProvider;
    public Provider screenStateProvider;
    public Provider secondaryEntriesProvider;
    public Provider secondaryEntryProvider;
    public Provider serviceEntriesProvider;
    public Provider serviceEntryProvider;
    public Provider sessionCacheProvider;
    public Provider staticEntriesProvider;
    public Provider wrappedEntriesProvider;

    /** The handlers and settings bound once for every activity. */
    public static final class StaticBindings {
        public Object handlers;
        public Object extraHandlers;
        public Object settings;
    }

    /** The activity's storage. */
    public static final class Storage {
        public Store store;
    }

    /** The platform the activity runs on. */
    public static final class Platform {
        public Object adapter;
    }
}
