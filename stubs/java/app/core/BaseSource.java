package app.core;

// Stand-in for an unattributed library base class (not served) that AbstractSource extends.
public abstract class BaseSource {
}
