package app.core;

// Stand-in for Tink's Parameters as the app's copies extend it (not served in this shape: the copies
// carry no hasIdRequirement).
public abstract class ParametersBase {
}
