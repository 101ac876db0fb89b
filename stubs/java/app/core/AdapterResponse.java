package app.core;

/**
 * Stand-in for the ads SDK's versions a mediation adapter reports (not rebuilt), and the adapter
 * response a mediation initializer reads (result, config).
 */
public class AdapterResponse {
    public Object result;
    public Object config;

    public ResponseHandle getFirstHandle() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public ResponseHandle getSecondHandle() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
