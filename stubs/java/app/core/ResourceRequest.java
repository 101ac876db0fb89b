package app.core;

// Stand-in for an unattributed library type (not served): what a ResourceResolver is asked for.
public class ResourceRequest {
}
