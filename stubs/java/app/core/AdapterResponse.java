package app.core;

/** Stand-in for the ads SDK's versions a mediation adapter reports (not rebuilt). */
public class AdapterResponse {
    public ResponseHandle getFirstHandle() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public ResponseHandle getSecondHandle() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
