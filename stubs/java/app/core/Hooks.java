package app.core;

import com.google.crypto.tink.subtle.EllipticCurves;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

// Stand-in for helpers of the copied Guava and Tink code (library internals): argument checks, and
// Tink's EllipticCurves calls by the curve position (1 P-256, 2 P-384, else P-521) and point
// format code (Tink's: 1 uncompressed, 2 compressed, 3 crunchy uncompressed) the code passes.
public final class Hooks {
    private Hooks() {}

    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
    }

    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be in [0, " + size + "]");
        }
    }

    public static ECParameterSpec curveSpec(int position) throws GeneralSecurityException {
        EllipticCurves.CurveType curve = position == 1 ? EllipticCurves.CurveType.NIST_P256
                : position == 2 ? EllipticCurves.CurveType.NIST_P384 : EllipticCurves.CurveType.NIST_P521;
        return EllipticCurves.getCurveSpec(curve);
    }

    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        return EllipticCurves.generateKeyPair(spec);
    }

    /**
     * The point format is fixed to uncompressed, so Tink's getEcPublicKey throws for compressed or
     * crunchy encodings, unlike calling it with the key's own format.
     */
    public static ECPublicKey decodePublicKey(ECParameterSpec spec, byte[] encoded) throws GeneralSecurityException {
        return EllipticCurves.getEcPublicKey(spec, EllipticCurves.PointFormatType.UNCOMPRESSED, encoded);
    }

    public static byte[] computeSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        return EllipticCurves.computeSharedSecret(privateKey, publicKey);
    }

    public static byte[] encodePoint(EllipticCurve curve, int format, ECPoint point) throws GeneralSecurityException {
        EllipticCurves.PointFormatType type = format == 1 ? EllipticCurves.PointFormatType.UNCOMPRESSED
                : format == 2 ? EllipticCurves.PointFormatType.COMPRESSED : EllipticCurves.PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
        return EllipticCurves.pointEncode(curve, type, point);
    }
}
