package app.core;

/** Stand-in for a mediation adapter wrapper. */
public class AdapterResult {
    public AdapterInstance adapter;
    public boolean started;
    public AdapterResponse response;
    public AdapterSource source;

    public boolean isStarted() {
        return started;
    }

    /**
     * Throws on every call in this stub instead of validating the adapter.
     */
    public void validate() throws AdapterException {
        throw UnbuiltFactory.unbuilt(this);
    }
}
