package app.core;

// Stand-in for an unattributed library base class (not served) that ConfigHolder extends.
public class RemoteProxy {
}
