/*
 * Keeps a synchronized map from string keys to CacheEntry objects built from adapter results. A
 * key is recorded once, and later puts for a key already present are dropped even when the item
 * differs. The two response handles are read in separate try blocks, so a failure in one leaves
 * only that handle null. get returns null for keys never put.
 */
package app.core;

import java.util.HashMap;

public final class ResultCache {

    public final HashMap entries = new HashMap();

    public ResultCache() {
    }

    public final synchronized CacheEntry get(String key) {
        return (CacheEntry) entries.get(key);
    }

    public final synchronized void put(String key, AdapterResult item) {

        if (entries.containsKey(key)) {
            return;
        }
        ResponseHandle bidResult1 = null;
        try {
            if (item != null) {
                bidResult1 = item.response.getFirstHandle();
            }
        } catch (Throwable throwable) {
            AdapterException ex = new AdapterException(throwable);
        }
        ResponseHandle bidResult2 = null;
        try {
            if (item != null) {
                bidResult2 = item.response.getSecondHandle();
            }
        } catch (Throwable throwable) {
            AdapterException ex = new AdapterException(throwable);
        }
        // With the config flag off, the entry is stored as valid even for a null item.
        boolean validate = true;
        ConfigKey key2 = ConfigKeys.checkAdapterEnabled;
        AppModule module = AppRegistry.module;
        AppConfig config = module.config;
        Object o = config.get(key2);
        // When the flag is on, an entry is only valid if the adapter passes its check.
        if ((Boolean) o) {
            try {
                if (item != null) {
                    item.validate();
                    validate = true;
                } else {
                    validate = false;
                }
            } catch (AdapterException ex) {
                validate = false;
            }
        }
        CacheEntry entry = new CacheEntry(key, bidResult1, bidResult2, validate);
        entries.put(key, entry);
    }
}
