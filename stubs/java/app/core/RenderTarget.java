package app.core;

/** Stand-in for the value an evaluator returns for every parameter set. */
public class RenderTarget {
}
