/*
 * Mutable holder for one UUID, which is null until assigned.
 */
package app.core;

import java.util.UUID;

public final class UuidHolder {
    public UUID uuid;
}
