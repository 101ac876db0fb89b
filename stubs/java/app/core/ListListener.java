package app.core;

// Stand-in for an unattributed library interface (not served): what a NodeList2 registers.
public interface ListListener {
}
