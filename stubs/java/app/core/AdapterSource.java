package app.core;

/** Stand-in for the ads SDK's source of a mediation adapter's video controller (not rebuilt). */
public class AdapterSource {
    public ResultValue load() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
