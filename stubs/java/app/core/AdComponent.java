package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's ad component, which gives its settings (not rebuilt). */
public final class AdComponent extends UnbuiltFactory {
    public AdComponent parent;
    public final Binding requestTracker = new Binding(this);
    public final Binding loadCounter = new Binding(this);
    public final Binding schedulerProvider = new Binding(this);

    public AdComponent(Object... inputs) {
        super(inputs);
    }

    public Executor getUiExecutor() {
        throw unbuilt(this);
    }

    public AdConfig settings() {
        throw unbuilt(this);
    }

    /** One binding of the component. */
    public static final class Binding {
        public final AdComponent owner;

        public Binding(AdComponent owner) {
            this.owner = owner;
        }

        public Object provide() {
            throw unbuilt(owner);
        }
    }
}
