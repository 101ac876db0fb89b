package app.core;

// Stand-in for an internal class of Tink (not served): SetupSource.
public class SetupSource {
}
