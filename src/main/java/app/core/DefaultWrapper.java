package app.core;

/**
 * Adds nothing to WrapperBase.
 */
public final class DefaultWrapper extends WrapperBase {}
