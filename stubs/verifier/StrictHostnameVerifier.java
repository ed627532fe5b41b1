// Stands in for the network kit's strict host name verifier (verifier.StrictHostnameVerifier) that
// app.net.ssl.SslUtils uses: the platform's default HTTPS host name check.
package verifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class StrictHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
