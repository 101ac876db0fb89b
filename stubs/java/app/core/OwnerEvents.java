package app.core;

/** Stand-in for the owner events of the ads SDK (the ads service is not rebuilt). */
public final class OwnerEvents {
}
