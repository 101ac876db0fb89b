package app.core;

// Stand-in for the Tink parameters a component pair keeps first (not served).
public abstract class PrimaryParameters extends ParametersBase {
}
