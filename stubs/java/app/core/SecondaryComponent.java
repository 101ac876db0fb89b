package app.core;

// Stand-in for the Tink component a component pair keeps second (not served).
public interface SecondaryComponent {
}
