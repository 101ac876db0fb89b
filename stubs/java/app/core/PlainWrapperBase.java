package app.core;

// Stand-in for an unattributed library base class (not served) that DefaultWrapper extends.
public class PlainWrapperBase {
}
