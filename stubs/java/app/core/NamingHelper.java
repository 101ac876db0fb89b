package app.core;

/** Stand-in for the SDK's naming helper of the ads SDK (not rebuilt). */
public class NamingHelper {
}
