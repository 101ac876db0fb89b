package app.core;

/**
 * Stand-in for the ads SDK's flag reader (a factory, and the reader of flag values) (not rebuilt).
 */
public final class FlagReader extends UnbuiltFactory {
    public final FlagReader values = this;

    public FlagReader(Object... inputs) {
        super(inputs);
    }

    public Object get(Object key) {
        throw unbuilt(this);
    }
}
