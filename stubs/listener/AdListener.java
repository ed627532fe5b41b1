// Stand-in for the vivo ad SDK (not served by any registry): the lifecycle listener of an ad wrapper.
package listener;

import error.JunkItem;

public interface AdListener {
    void onError(JunkItem error);

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClosed();
}
