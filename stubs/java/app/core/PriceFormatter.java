package app.core;

/** Stand-in for the billing helper's transformer that a service binding carries. */
public class PriceFormatter {
}
