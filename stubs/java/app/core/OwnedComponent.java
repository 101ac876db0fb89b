package app.core;

// Stand-in for a Firebase measurement component that knows its owner (not public).
public class OwnedComponent {
    public Object owner;
}
