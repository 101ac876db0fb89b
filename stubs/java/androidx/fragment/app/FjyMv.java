package androidx.fragment.app;

import app.core.HostFragment;

/**
 * Stand-in for AndroidX FragmentStateManager under the obfuscated name its caller uses (not public):
 * gMu is its fragment; xod moves the fragment to its expected state, which is not rebuilt.
 */
public class FjyMv {
    public HostFragment gMu;

    public void xod() {
        throw new UnsupportedOperationException("fragment state management is not rebuilt");
    }
}
