package app.core;

/** Stand-in for a value bound into an evaluation context. */
public class Value {
}
