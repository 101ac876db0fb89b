package app.core;

/** Stand-in for a cached list value. */
public class CachedValue {
}
