package app.core;

// Stand-in for an unattributed library interface (not served): what a HolderBase holds.
public interface HolderSource {
}
