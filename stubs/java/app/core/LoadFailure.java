package app.core;

/** Stand-in for the error of a failed ad load of the ads SDK (the ads service is not rebuilt). */
public final class LoadFailure {
}
