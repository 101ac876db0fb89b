/*
 * Mutable bundle of six shared references (context, options, session, store, dispatcher, extras)
 * that can be duplicated shallowly.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class ContextConfig {
    public Context context;
    public ConfigOptions options;
    public MultiHolder session;
    public AdStateStore store;
    public ServiceDispatcher settings;
    public Bundle extras;

    public ContextConfig(ContextConfig other) {
        // Only references are copied, so both configs share the same Context, Bundle and other
        // objects, and a change to the Bundle through one is visible through the other.
        this.context = other.context;
        this.settings = other.settings;
        this.extras = other.extras;
        this.options = other.options;
        this.session = other.session;
        this.store = other.store;
    }

    public ContextConfig copy() {
        // Same shallow copy as the copy constructor, starting from an empty config.
        ContextConfig config = new ContextConfig();
        config.context = this.context;
        config.settings = this.settings;
        config.extras = this.extras;
        config.options = this.options;
        config.session = this.session;
        config.store = this.store;
        return config;
    }

    public ContextConfig() {}
}
