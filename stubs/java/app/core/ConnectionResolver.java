package app.core;

// Stand-in for an unattributed library base class (not served) that ConnectionBase extends.
public class ConnectionResolver {
}
