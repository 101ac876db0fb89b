package app.core;

/** Stand-in for the ads SDK's naming helper (not rebuilt). */
public class NamingHelper {
}
