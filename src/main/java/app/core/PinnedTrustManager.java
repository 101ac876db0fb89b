/*
 * Wraps two X509TrustManagers. Server chains are checked against the platform first and against
 * the bundled one only if the platform rejects them. Client chains go to the platform alone, and
 * the accepted issuers are the two lists joined.
 */
package app.core;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Trusts a server chain that either the platform's CAs or the bundled root accepts. */
public final class PinnedTrustManager implements X509TrustManager {
    public final X509TrustManager platform;
    public final X509TrustManager bundled;

    public PinnedTrustManager(X509TrustManager platform, X509TrustManager bundled) {
        this.platform = platform;
        this.bundled = bundled;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            bundled.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] first = platform.getAcceptedIssuers();
        X509Certificate[] second = bundled.getAcceptedIssuers();
        // Platform issuers come first, then bundled ones, and duplicates are kept.
        X509Certificate[] all = new X509Certificate[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
