// Stand-in for the vivo ad SDK (not served by any registry): the per-request parameter map.
package common;

import java.util.HashMap;

public class NetworkUtils2 {
    public static HashMap<Integer, String> newParams() {
        return new HashMap<>();
    }
}
