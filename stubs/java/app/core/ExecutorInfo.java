package app.core;

/** Stand-in for the ads SDK's executor info (not rebuilt). */
public class ExecutorInfo {
}
