package app.core;

import javax.inject.Provider;

/**
 * Stand-in for the base of the factories of the ads SDK's component graph (the ads service is not
 * rebuilt).
 */
public abstract class UnbuiltFactory implements Provider<Object> {
    public final Object[] inputs;

    protected UnbuiltFactory(Object... inputs) {
        this.inputs = inputs;
    }

    /** What a member of a stand-in throws where the SDK's own code would run. */
    public static UnsupportedOperationException unbuilt(Object owner) {
        Class type = owner instanceof Class ? (Class) owner : owner.getClass();
        return new UnsupportedOperationException(type.getSimpleName() + ": the ads SDK is not rebuilt");
    }

    @Override
    public Object get() {
        throw unbuilt(this);
    }
}
