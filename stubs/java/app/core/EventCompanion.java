package app.core;

// Stand-in for the Kotlin companion of Lifecycle.Event as the copied enum declares it.
public final class EventCompanion {
}
