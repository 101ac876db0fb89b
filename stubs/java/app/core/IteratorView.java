package app.core;

// Stand-in for an internal class of Guava (not served): IteratorView.
public abstract class IteratorView {
}
