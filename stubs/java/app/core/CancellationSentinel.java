package app.core;

// Stand-in for an internal class of Guava (not served): CancellationSentinel.
public class CancellationSentinel {
}
