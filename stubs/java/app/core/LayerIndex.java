package app.core;

// Stand-in for Lottie's layer map of a composition (not public in this form).
public class LayerIndex {
}
