package app.core;

import com.google.android.gms.dynamic.IObjectWrapper;

// Stand-in for the ads SDK's remote client-creator service (not served): builds a client for a
// wrapped context, request configuration, query and client version.
public interface ClientService {
    Object newClient(IObjectWrapper context, RequestConfig config, String query, int clientVersion);
}
