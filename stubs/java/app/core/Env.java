package app.core;

// Stand-in for an internal holder of the current name that OutputPrefixType's default constructor
// reads: a per-thread value its users set.
public final class Env {
    public static final ThreadLocal<String> current = new ThreadLocal<>();
}
