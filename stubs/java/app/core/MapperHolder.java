package app.core;

/** Stand-in for the mapper holder of the ads SDK (the ads service is not rebuilt). */
public final class MapperHolder {
}
