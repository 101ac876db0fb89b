package app.core;

/** Stand-in for a mediation adapter response: result and config. */
public class AdapterResponse {
    public Object result;
    public Object config;
}
