package app.core;

/** Stand-in for a GMA JS engine handle. */
public class EngineHandle {
    public void markDestroyable() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
