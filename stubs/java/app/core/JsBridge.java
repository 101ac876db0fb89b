package app.core;

import org.json.JSONObject;

// Stand-in for the Google Mobile Ads SDK's JavaScript bridge (not served).
public interface JsBridge {
    void dispatch(String name, JSONObject args);
}
