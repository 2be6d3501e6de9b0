/*
 * Keeps one OkHttpClient for the whole process, along with the settings used to build it. Callers
 * chain the setters on getInstance() and then call init. If init never ran, getOkHttpClient builds
 * the client lazily from whatever settings exist at that point. Settings changed after the client
 * exists take effect only when init builds it again, because build reads them only then. When a
 * certificate stream or a BKS stream is set, build configures TLS from them, and debug adds a
 * logging interceptor.
 */
package com.android.huangl.myokhttp;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient of the app, built from the settings given before init.
 */
public class HttpClientUtils {
    private static final String TAG = "HttpClientUtils";
    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed instance.
     */
    private static volatile HttpClientUtils instance;

    /**
     * With the defaults, the connect timeout is 10 seconds; timeRead sets both the read and the
     * write timeout in the same timeUnit.
     */
    private long timeOut = 10;
    private long timeRead = 10;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * This stream, and bksFile below, are read by setSsl during build.
     */
    private InputStream certificates;
    private InputStream bksFile;
    /**
     * Used both to open the BKS keystore and to unlock the client key inside it; null is passed
     * through as a null char array.
     */
    private String passWord;
    private boolean debug;
    private OkHttpClient okHttpClient;

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static HttpClientUtils getInstance() {
        if (instance == null) {
            synchronized (HttpClientUtils.class) {
                if (instance == null) {
                    instance = new HttpClientUtils();
                }
            }
        }
        return instance;
    }

    public HttpClientUtils setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public HttpClientUtils setTimeRead(long timeRead) {
        this.timeRead = timeRead;
        return this;
    }

    public HttpClientUtils setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    /** The server's X.509 certificate(s) to trust; null keeps the system's trust. */
    public HttpClientUtils setISCertificates(InputStream certificates) {
        this.certificates = certificates;
        return this;
    }

    /** A BKS keystore holding this client's key; null sends no client certificate. */
    public HttpClientUtils setISBksFile(InputStream bksFile) {
        this.bksFile = bksFile;
        return this;
    }

    public HttpClientUtils setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public HttpClientUtils setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Builds the client from the settings given so far. */
    public void init(Context context) {
        // Replaces any client built earlier, so settings changed since then apply to every later
        // getOkHttpClient caller.
        okHttpClient = build();
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = build();
        }
        return okHttpClient;
    }

    private OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeOut, timeUnit)
                .readTimeout(timeRead, timeUnit)
                .writeTimeout(timeRead, timeUnit);
        // Without either stream the builder keeps OkHttp's default TLS setup and the platform's
        // trust.
        if (certificates != null || bksFile != null) {
            try {
                setSsl(builder);
            } catch (GeneralSecurityException | IOException e) {
                // Key store and certificate errors are checked exceptions, so they are wrapped and
                // reach the caller of init or getOkHttpClient as IllegalStateException.
                throw new IllegalStateException("SSL setup failed", e);
            }
        }
        if (debug) {
            builder.addInterceptor(new LogInterceptor());
        }
        return builder.build();
    }

    private void setSsl(OkHttpClient.Builder builder) throws GeneralSecurityException, IOException {
        char[] password = passWord == null ? null : passWord.toCharArray();
        KeyStore trusted = null;
        if (certificates != null) {
            trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty keystore; setCertificateEntry needs a loaded
            // store.
            trusted.load(null, null);
            int index = 0;
            // Each certificate in the stream gets its own alias, so a stream holding two
            // certificates yields the entries ca0 and ca1.
            for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(certificates)) {
                trusted.setCertificateEntry("ca" + index++, certificate);
            }
        }
        TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // With trusted still null, init uses the platform's default trust store, so setting only a
        // BKS file keeps the system's trust.
        trustFactory.init(trusted);
        // The factory for the default algorithm returns an X509 trust manager first, and OkHttp
        // needs that manager itself as well as the socket factory.
        X509TrustManager trustManager = (X509TrustManager) trustFactory.getTrustManagers()[0];

        KeyManagerFactory keyFactory = null;
        if (bksFile != null) {
            // BKS is the keystore format read by the Bouncy Castle provider on Android.
            KeyStore clientStore = KeyStore.getInstance("BKS");
            clientStore.load(bksFile, password);
            keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyFactory.init(clientStore, password);
        }
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom selects
        // the default source.
        sslContext.init(keyFactory == null ? null : keyFactory.getKeyManagers(), new X509TrustManager[]{trustManager}, null);
        // The trust manager passed here is the same one the SSL context uses, so OkHttp checks
        // certificate chains against the same trust.
        builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
    }

    /** Logs each request line, its reply code and the time taken. */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Log.d(TAG, "--> " + request.method() + " " + request.url());
            // nanoTime measures elapsed time regardless of wall-clock changes; 250,000,000 ns is
            // logged as 250ms.
            long start = System.nanoTime();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                Log.d(TAG, "<-- failed " + request.url() + ": " + e);
                // Rethrown after logging, so the call still fails and its callback receives the
                // exception.
                throw e;
            }
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
            return response;
        }
    }
}
