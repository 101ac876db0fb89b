package app.core;

// Stand-in for an unattributed library type (not served): the value SharedUtils.singletonMap binds
// to a class.
public interface ClassBinding {
}
