package app.core;

/** Stand-in for the SDK's worker pool of the ads SDK (not rebuilt). */
public class WorkerPool {
}
