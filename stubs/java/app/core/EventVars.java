package app.core;

/** Stand-in for the event variables of the ads SDK (the ads service is not rebuilt). */
public final class EventVars {
}
