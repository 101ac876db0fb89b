package app.core;

// Stand-in for Lottie's Layer model as the copied composition uses it: describes itself.
public interface LayerModel {
    String describe(String prefix);
}
