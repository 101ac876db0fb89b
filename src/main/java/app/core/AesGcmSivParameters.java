/*
 * Value object that pairs a key size in bytes with a Tink AES-GCM-SIV variant; equals, hashCode
 * and toString are all built from just these two fields.
 */
package app.core;

import java.util.Arrays;

public final class AesGcmSivParameters extends ParametersBase {
    public final int keySize;
    public final com.google.crypto.tink.aead.AesGcmSivParameters.Variant variant;

    public AesGcmSivParameters(int keySizeBytes, com.google.crypto.tink.aead.AesGcmSivParameters.Variant variant) {
        this.keySize = keySizeBytes;
        this.variant = variant;
    }

    /**
     * Two {@link AesGcmSivParameters} objects are equivalent if they have the same key size and variant.
     */
    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters that = (AesGcmSivParameters) other;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return that.keySize == keySize && that.variant == variant;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, so two 32-byte instances with the same
        // variant hash alike.
        return Arrays.hashCode(new Object[] {keySize, variant});
    }

    @Override
    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
