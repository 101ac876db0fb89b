package app.core;

/** Stand-in for the ads SDK's worker pool (not rebuilt). */
public class WorkerPool {
}
