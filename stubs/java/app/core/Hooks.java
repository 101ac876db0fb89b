package app.core;

// Stand-in for an internal class of Guava (not served): Hooks.
public class Hooks {
}
