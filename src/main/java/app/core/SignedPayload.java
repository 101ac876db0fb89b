package app.core;

import android.util.Base64;

import ir.lorrenia.service.Nativek;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * A signed server answer: {"content": text, "timestamp": number (optional), "signature": base64}.
 * The signature is SHA256withRSA over timestamp + "\n" + content (timestamp -1 when absent), checked
 * with the public key (X.509, base64) that the native key library gives.
 */
public final class SignedPayload {
    public final String content;
    public final long timestamp;

    public SignedPayload(String content, long timestamp) {
        this.content = content;
        this.timestamp = timestamp;
    }

    /** Throws SecurityException unless the payload is well formed and its signature verifies. */
    public static SignedPayload parse(String payload) {
        String content;
        long timestamp;
        byte[] signature;
        try {
            JSONObject envelope = new JSONObject(payload);
            content = envelope.getString("content");
            timestamp = envelope.optLong("timestamp", -1L);
            signature = Base64.decode(envelope.getString("signature"), Base64.DEFAULT);
        } catch (JSONException | IllegalArgumentException e) {
            throw new SecurityException("malformed signed payload", e);
        }
        String key = Nativek.Music2();
        if (key == null || key.trim().isEmpty()) {
            throw new SecurityException("no verification key");
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key.trim(), Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey);
            verifier.update((timestamp + "\n" + content).getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(signature)) {
                throw new SecurityException("bad signature");
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityException("signature check failed", e);
        }
        return new SignedPayload(content, timestamp);
    }
}
