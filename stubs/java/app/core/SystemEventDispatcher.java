package app.core;

// Stand-in for AndroidX fragment's SpecialEffectsController (not public; its operations are not rebuilt).
public class SystemEventDispatcher {
    public void flush() {
        throw new UnsupportedOperationException("fragment special effects are not rebuilt");
    }
}
