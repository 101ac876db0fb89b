package app.core;

// Stand-in for an unattributed library type (not served): one element of a TaggedPair.
public class PairElement {
}
