package app.core;

// Stand-in for an unattributed library type (not served): what a ResourceResolver resolves to.
public class ResolvedResource {
}
