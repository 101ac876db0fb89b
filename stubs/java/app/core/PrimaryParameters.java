package app.core;

// Stand-in for an internal class of Tink (not served): PrimaryParameters.
public class PrimaryParameters {
}
