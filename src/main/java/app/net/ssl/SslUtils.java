/*
 * Builds the TLS pieces for network calls: a socket factory backed by a BKS key store loaded from
 * the app's assets, and a strict hostname verifier.
 */
package app.net.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import tls.BksKeyStore;
import tls.TlsSocketFactory;

import verifier.StrictHostnameVerifier;

public class SslUtils {

    public static SSLSocketFactory createSocketFactory(Context context) {
        try {
            // The asset name is the string GrsApp returns for "/" followed by grs_sp.bks.
            // Try-with-resources closes the stream once the factory is built.
            String brand = GrsApp.getInstance().getBrand("/") + "grs_sp.bks";
            try (InputStream in = context.getAssets().open(brand)) {
                BksKeyStore keyStore = new BksKeyStore(in, "");

                return new TlsSocketFactory(keyStore);
            }
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any failure to open the asset or set up TLS becomes an unchecked AssertionError, so
            // callers face no checked exception and the app fails fast.
            throw new AssertionError(e);
        }
    }


    public static HostnameVerifier createHostnameVerifier() {
        return new StrictHostnameVerifier();
    }
}
