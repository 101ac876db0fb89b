package app.core;

import com.google.crypto.tink.Aead;

// Stand-in for Tink's Aead as the copied AndroidX security code names it (value encryption).
public interface ValueCipher extends Aead {
}
