package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class SingletonFactory extends UnbuiltFactory {
    public static final SingletonFactory instance = new SingletonFactory();

    public SingletonFactory(Object... inputs) {
        super(inputs);
    }
}
