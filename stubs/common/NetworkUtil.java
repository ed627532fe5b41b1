// Stand-in for the vivo ad SDK (not served by any registry): request and trace ids.
package common;

import java.util.UUID;

public class NetworkUtil {
    public static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
