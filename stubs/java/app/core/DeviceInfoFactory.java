package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class DeviceInfoFactory extends UnbuiltFactory {
    public DeviceInfoFactory(Object... inputs) {
        super(inputs);
    }
}
