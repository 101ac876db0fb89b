package app.core;

// Stand-in for an unattributed library base class (not served) that DirectExecutor extends.
public class SerialExecutor3 {
}
