/*
 * Contract for a key session that reports its state, error, scheme UUID and crypto configuration,
 * and manages EventDispatcher listeners.
 */
package app.core;

import java.util.UUID;

public interface KeySession {

    void addListener(EventDispatcher listener);

    DrmInitInfo getCryptoConfig();

    int getState();

    ProcessException getError();

    UUID getSchemeUuid();

    boolean isOpen();

    boolean requiresSecureDecoder(String str);

    void removeListener(EventDispatcher listener);
}
