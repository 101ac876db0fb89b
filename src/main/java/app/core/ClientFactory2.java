/*
 * Builds and caches one process-wide OkHttp client. getClient uses double-checked locking on the
 * volatile client field with lock as the monitor, so concurrent first callers build it once. The
 * client has a 60-second connect timeout and no read or write timeout. On API levels below 26 it
 * restricts TLS to 1.2 and installs a PinnedTrustManager built from the platform default trust
 * manager and one from createTrustManager.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.garranix.garranix.R;

public abstract class ClientFactory2 {
    /**
     * Volatile so that the unsynchronized read at the top of getClient sees a client fully built
     * and published inside the lock.
     */
    public static volatile OkHttpClient client;
    public static final Object lock = new Object();

    /**
     * Loads one X.509 certificate from a raw resource, stores it under alias ca in an empty
     * in-memory key store, and returns the first trust manager of a factory initialised with only
     * that store. The stream is closed even when parsing throws.
     */
    public static X509TrustManager createTrustManager(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        X509TrustManager trustManager;
        InputStream isrgRootX1IS = context.getResources().openRawResource(R.raw.isrgrootx1);
        Certificate certificate;
        try {
            certificate = factory.generateCertificate(isrgRootX1IS);
        } finally {
            isrgRootX1IS.close();
        }
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) initialises an empty key store; setCertificateEntry fails on a store
        // that was never loaded.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("ca", certificate);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);

        // The cast relies on the default-algorithm factory returning an X509TrustManager as its
        // first manager.
        trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        return trustManager;
    }

    public static OkHttpClient getClient(Context context) {
        // Fast path without locking once the client exists.
        if (client != null) return client;
        synchronized (lock) {
            // Checked again inside the lock because another thread may have built the client while
            // this one waited.
            if (client != null) return client;
            ConnectionPool connectionPool = new ConnectionPool();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(60L, unit);
            // A value of 0 means no timeout, so OkHttp never cuts off long reads or writes on its
            // own timers.
            builder.readTimeout(0L, unit);
            builder.writeTimeout(0L, unit);
            builder.retryOnConnectionFailure(true);
            builder.connectionPool(connectionPool);
            if (Build.VERSION.SDK_INT < 26) {
                // older platforms: force TLS 1.2 and additionally trust the bundled ISRG root
                try {
                    ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .tlsVersions(TlsVersion.TLS_1_2)
                            .allEnabledCipherSuites()
                            .build();
                    builder.connectionSpecs(Collections.singletonList(spec));
                    X509TrustManager defaultTrustManager;
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null key store makes the factory use the platform's default trusted
                    // certificates.
                    factory.init((KeyStore) null);
                    defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
                    X509TrustManager isrgTrustManager = createTrustManager(context);
                    // The same trust manager object is handed to sslSocketFactory below, since
                    // OkHttp needs the trust manager that matches the socket factory.
                    PinnedTrustManager trustManager = new PinnedTrustManager(defaultTrustManager, isrgTrustManager);
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                } catch (Exception ignored) {
                }
            }
            // Built even when the older-platform setup threw, keeping whatever builder settings
            // were applied before the exception.
            client = builder.build();
        }
        return client;
    }
}
