package app.core;

// Stand-in for an internal class of Tink (not served): ResourceConverter.
public interface ResourceConverter {
}
