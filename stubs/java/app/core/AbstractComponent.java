package app.core;

// Stand-in for the base of a library's components (not served); its subclasses add nothing.
public abstract class AbstractComponent {
}
