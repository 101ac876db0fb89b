package app.core;

// Stand-in for Kotlin's Continuation as the copied suspend lambda uses it.
public interface ResumeHandle {
}
