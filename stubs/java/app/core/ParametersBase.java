package app.core;

// Stand-in for an internal class of Tink (not served): ParametersBase.
public abstract class ParametersBase {
}
