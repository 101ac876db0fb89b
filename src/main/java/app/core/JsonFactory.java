/*
 * Provider over the host configuration. Kind 0 parses the config's JSON text into a new JSONObject
 * on each get, and any other kind wraps the config in a ConfigWrapper.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Provider;

public final class JsonFactory implements Provider {
    public final HostStateFactory provider;
    public final int kind;

    public JsonFactory(HostStateFactory provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AppConfig config = this.provider.getConfig();
                JSONObject object = null;
                // Malformed JSON is swallowed, so get returns null instead of throwing.
                try {
                    object = new JSONObject(config.jsonData);
                } catch (JSONException e) {
                }
                return object;
            }
            default: {
                return new ConfigWrapper(this.provider.getConfig());
            }
        }
    }
}
