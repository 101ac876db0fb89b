package app.core;

// Stand-in for an unattributed library type (not served): the values a SetBackedHandler applies.
public final class DefaultValues {
    public static final DefaultValues RESET = new DefaultValues();
}
