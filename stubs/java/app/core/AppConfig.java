package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Google Mobile Ads SDK's app config (not served): its JSON and its flag values.
public class AppConfig {
    public String jsonData;

    public final Map values = new HashMap();

    public Object get(Object key) {
        return values.get(key);
    }
}
