package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): OwnedComponent.
public class OwnedComponent {
    public Object owner;
}
