// Stand-in for the vivo unified ad SDK (not served by any registry): the reward video listener.
package videoad;

import model.AdResponse;

public interface VideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onRewardVerify();

    void onAdFailed(AdResponse response);
}
