/*
 * Base for modules that register themselves in a shared MeasurementConfig and initialize through
 * doInitialize(). Construction increments moduleCount. initialize() marks the module initialized,
 * and increments initializedCount, only when doInitialize() returns false.
 */
package app.core;

public abstract class InitializableModule extends ModuleBase {
    public boolean initialized;

    public InitializableModule(MeasurementConfig config) {
        super(config);
        ((MeasurementConfig)super.config).moduleCount = ((MeasurementConfig)super.config).moduleCount + 1;
    }

    @Override
    public final void checkInitialized() {
        // Only logs; callers continue either way.
        if (!this.initialized) {
            Logger3.error("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (this.initialized) {
            // A repeated call only logs, leaving the state and counters unchanged.
            Logger3.error("Can't initialize twice");
        } else if (!this.doInitialize()) {
            ((MeasurementConfig)super.config).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
