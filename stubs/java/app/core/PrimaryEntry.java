package app.core;

// Stand-in for Tink's primary entry of a primitive set (internal).
public class PrimaryEntry {
}
