package app.core;

import org.json.JSONObject;

// Stand-in for the Google Mobile Ads SDK's holder of stored consent signals (not served).
public class ConsentSignalHolder {
    public JSONObject signals;
}
