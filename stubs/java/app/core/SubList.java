package app.core;

// Stand-in for an internal class of Guava (not served): SubList.
public class SubList {
}
