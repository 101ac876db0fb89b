package app.core;

import java.util.Set;

/** Stand-in for a Play services client whose service is got through a broker. */
public interface BrokerClient {
    boolean isConnected();

    void getService(AccountInfo account, Set scopes);

    Set getScopes();

    void logError(String message);
}
