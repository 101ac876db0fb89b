/*
 * Looks up an object by name, optionally using a given java.security.Provider.
 */
package app.core;

import java.security.Provider;

public interface SecurityLookup {
    Object lookup(String str, Provider provider);
}
