package app.core;

import com.google.crypto.tink.DeterministicAead;

// Stand-in for Tink's DeterministicAead as the copied AndroidX security code names it (key
// encryption).
public interface KeyCipher extends DeterministicAead {
}
