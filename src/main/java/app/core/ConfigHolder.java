/*
 * Final RemoteProxy subclass that adds no members of its own.
 */
package app.core;

public final class ConfigHolder extends RemoteProxy {}
