package app.core;

import java.util.List;

/** Stand-in for a mediation adapter. */
public interface AdapterInstance {
    boolean isInitialized() throws Exception;

    void initialize(WrapperBase context, AdapterConfig config, List keys) throws Exception;
}
