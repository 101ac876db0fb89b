package app.core;

import com.google.android.gms.common.ConnectionResult;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an API request of Play services' GoogleApiManager: its listeners and the connection
 * result.
 */
public class ApiRequest {
    public final Map listeners = new HashMap();
    public Object appId;
    public ConnectionResult lastResult;
    public Exception lastError;

    public void onResult(ConnectionResult result, Exception error) {
        lastResult = result;
        lastError = error;
    }

    public void deliverResult(ConnectionResult result) {
        onResult(result, null);
    }
}
