package app.core;

// Stand-in for a configuration of the datatransport component (not served).
public class ComponentConfig {
}
