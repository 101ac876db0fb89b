package app.core;

/** Stand-in for the environment of the ads SDK (the ads service is not rebuilt). */
public final class Environment {
}
