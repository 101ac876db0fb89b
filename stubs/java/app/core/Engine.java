package app.core;

// Stand-in for Glide's Engine as the copied EngineJob holds it (package-private parts of Glide).
public class Engine {
}
