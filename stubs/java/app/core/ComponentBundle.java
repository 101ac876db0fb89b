package app.core;

import javax.inject.Provider;

// Stand-in for a bundle of the datatransport component's parts (not served).
public final class ComponentBundle {
    public final CountedSpec countedSpec;
    public final DefaultOptions options;
    public final TimeSourceHolder timeSource;
    public final ComponentConfig config;
    public final Provider source;

    public ComponentBundle(CountedSpec countedSpec, DefaultOptions options, TimeSourceHolder timeSource,
            ComponentConfig config, Provider source) {
        this.countedSpec = countedSpec;
        this.options = options;
        this.timeSource = timeSource;
        this.config = config;
        this.source = source;
    }
}
