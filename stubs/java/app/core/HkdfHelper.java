package app.core;

import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Stand-in for Tink's HkdfHpkeKdf (not served): HKDF extract and expand over the named MAC.
public final class HkdfHelper {
    public final String algorithm;
    public final int kind;

    public HkdfHelper(String algorithm, int kind) {
        this.algorithm = algorithm;
        this.kind = kind;
    }

    public byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        if (salt == null || salt.length == 0) {
            salt = new byte[mac.getMacLength()];
        }
        mac.init(new SecretKeySpec(salt, algorithm));
        return mac.doFinal(ikm);
    }

    /**
     * No output cap is checked here, unlike RFC 5869 HKDF, which limits length to 255 MAC lengths.
     * Past 255 blocks the one-byte counter wraps instead.
     */
    public byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(prk, algorithm));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        int done = 0;
        for (int counter = 1; done < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }

    public byte[] getKdfId() {
        switch (algorithm) {
            case "HmacSha256":
                return HpkeUtil.HKDF_SHA256_KDF_ID;
            case "HmacSha384":
                return HpkeUtil.HKDF_SHA384_KDF_ID;
            default:
                return HpkeUtil.HKDF_SHA512_KDF_ID;
        }
    }
}
