package app.core;

import javax.inject.Provider;

/**
 * Stand-in for Dagger's InstanceFactory (a provider of one instance) of the ads SDK's component
 * graph (the ads service is not rebuilt).
 */
public final class InstanceHolder implements Provider<Object> {
    public final Object instance;

    private InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public static InstanceHolder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceHolder(instance);
    }

    public static InstanceHolder wrap(Object instance) {
        return new InstanceHolder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
