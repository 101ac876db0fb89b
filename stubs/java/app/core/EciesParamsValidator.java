package app.core;

import com.google.crypto.tink.proto.EcPointFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;

import java.security.GeneralSecurityException;

// Stand-in for the ECIES parameter check of Tink's key managers (not public in the served Tink):
// the KEM's curve and hash and the point format must be known.
public final class EciesParamsValidator {
    private EciesParamsValidator() {
    }

    public static void validateParams(EciesAeadHkdfParams params) throws GeneralSecurityException {
        EllipticCurveType curve = params.getKemParams().getCurveType();
        if (curve == EllipticCurveType.UNKNOWN_CURVE || curve == EllipticCurveType.UNRECOGNIZED) {
            throw new GeneralSecurityException("unknown curve type: " + curve);
        }
        HashType hash = params.getKemParams().getHkdfHashType();
        if (hash == HashType.UNKNOWN_HASH || hash == HashType.UNRECOGNIZED) {
            throw new GeneralSecurityException("unknown hash type: " + hash);
        }
        EcPointFormat format = params.getEcPointFormat();
        if (format == EcPointFormat.UNKNOWN_FORMAT || format == EcPointFormat.UNRECOGNIZED) {
            throw new GeneralSecurityException("unknown EC point format");
        }
    }
}
