// Stand-in for the vivo ad SDK (not served by any registry): receives the raw result of an ad request.
package listener;

import common.NetworkCallbacks;

public interface ResultListener {
    void onResult(NetworkCallbacks result);
}
