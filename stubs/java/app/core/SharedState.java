package app.core;

// Stand-in for shared state of the copied AndroidX security code (AndroidX security is not
// served).
public class SharedState {
}
