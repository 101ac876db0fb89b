package app.core;

/** Stand-in for the SDK's executor info of the ads SDK (not rebuilt). */
public class ExecutorInfo {
}
