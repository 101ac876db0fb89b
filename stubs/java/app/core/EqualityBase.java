package app.core;

// Stand-in for an unattributed library base class (not served) that TypedEqualityBase extends;
// equality stays Object's.
public class EqualityBase {
}
