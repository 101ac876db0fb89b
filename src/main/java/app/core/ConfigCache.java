/*
 * Fills a cache of per-app config values when a key is missing, reading and updating the state of
 * the ConfigManager that owns it. A settings flag decides the source. When the flag is set, create
 * loads the stored bytes from the manager's database and parses them. Otherwise it reuses the
 * manager's in-memory config entry. Either way the result goes through updateConfig, and the value
 * for the key is then read back from the manager's cache, so a null result means nothing was
 * found.
 */
package app.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;

public final class ConfigCache extends LruCache {
    public final ConfigManager owner;

    public ConfigCache(ConfigManager configManager) {
        // Passes 20 as the size argument to the LruCache base.
        super(20);
        this.owner = configManager;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        // The key must be a non-empty app id, and checkNotEmpty enforces that before any lookup.
        Preconditions.checkNotEmpty(str);
        ConfigManager configManager = this.owner;
        MeasurementConfig measurementConfig = (MeasurementConfig) configManager.host;
        LruCache lruCache = configManager.cache;
        // The POPULATE_FROM_DATABASE flag picks the source: stored bytes when set, the manager's
        // configs map otherwise.
        if (measurementConfig.settings.isEnabled(null, Flags2.POPULATE_FROM_DATABASE)) {
            configManager.checkState();
            Preconditions.checkNotEmpty(str);
            ConfigDatabase database = configManager.service.database;
            com.google.android.gms.measurement.internal.UWjVrxvBq.LM(database);
            ConfigRecord arrayOfByte = database.loadConfig(str);
            // With no stored record this branch falls through to the final return null.
            if (arrayOfByte != null) {
                Logger2 logger = ((MeasurementConfig) configManager.host).logger;
                MeasurementConfig.checkInitialized(logger);
                logger.verbose.log(str, "Populate EES config from database on cache miss. appId");
                configManager.updateConfig(str, configManager.parseConfig(str, (byte[]) arrayOfByte.data));
                LinkedHashMap linkedHashMap;
                // The cache map is copied while holding the cache's lock, so the read sees one
                // consistent view.
                synchronized (lruCache) {
                    linkedHashMap = new LinkedHashMap((LinkedHashMap) lruCache.map);
                }
                return (ConfigValue2) linkedHashMap.get(str);
            }
        } else {
            configManager.checkState();
            Preconditions.checkNotEmpty(str);
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            ConfigEntry2 configEntry2 = (ConfigEntry2) configManager.configs.getOrDefault(str, null);
            // An absent entry, or one whose count is zero, yields null without touching the cache.
            if (configEntry2 == null || configEntry2.count() == 0) {
                return null;
            }
            if (configManager.configs.containsKey(str)) {
                if (configManager.configs.getOrDefault(str, null) != null) {
                    configManager.updateConfig(str, (ConfigEntry2) configManager.configs.getOrDefault(str, null));
                    return (ConfigValue2) lruCache.snapshot().get(str);
                }
            }
            configManager.reload(str);
            return (ConfigValue2) lruCache.snapshot().get(str);
        }
        return null;
    }
}
