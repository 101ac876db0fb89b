package app.core;

/** Stand-in for the ads SDK's producer built from options (not rebuilt). */
public final class ConfiguredProducer extends BaseProducer {
    public final Object[] inputs;

    public ConfiguredProducer(String tag, int primaryId, int secondaryId, boolean enabled,
            ProducerOptions options) {
        this.inputs = new Object[] {tag, primaryId, secondaryId, enabled, options};
    }
}
