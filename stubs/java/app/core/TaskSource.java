package app.core;

/** Stand-in for the SDK's task source of the ads SDK (not rebuilt). */
public class TaskSource {
}
