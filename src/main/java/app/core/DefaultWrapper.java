package app.core;

/**
 * Adds nothing to PlainWrapperBase.
 */
public final class DefaultWrapper extends PlainWrapperBase {}
