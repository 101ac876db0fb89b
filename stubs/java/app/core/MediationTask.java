package app.core;

import android.content.Context;

/** Stand-in for GMA's mediation initializer task: owner, context and adapter factory. */
public class MediationTask {
    public Owner owner;
    public Context context;
    public AdapterFactory adapterFactory;

    /** The owner of the SDK's ad service reference. */
    public static class Owner {
        public Sdk sdk;
    }

    /** The SDK holding the ad service. */
    public static class Sdk {
        public Object adService;
    }

    /** Creates an adapter response for a key. */
    public interface AdapterFactory {
        AdapterResponse create(String key, org.json.JSONObject json) throws AdapterException;
    }
}
