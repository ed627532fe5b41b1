// Stands in for the network kit's BKS trust store loader (tls.BksKeyStore) that app.net.ssl.SslUtils
// uses: loads the given key store stream with the platform's default key store type.
package tls;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.GeneralSecurityException;

public class BksKeyStore {
    final KeyStore keyStore;

    public BksKeyStore(InputStream in, String password) throws IOException {
        try (InputStream s = in) {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(s, password.toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
