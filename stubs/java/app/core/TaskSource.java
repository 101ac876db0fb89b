package app.core;

/** Stand-in for the ads SDK's task source (not rebuilt). */
public class TaskSource {
}
