package app.withdraw;

import android.app.Activity;

import app.hub.ServiceManager;
import app.ui.popup.PopupConfig;
import callback.AdEventHost;

/**
 * Shows the reward video of the daily (double) reward and reports how it ended.
 */
public class DayWithdrawManager {
    private static final DayWithdrawManager INSTANCE = new DayWithdrawManager();

    public interface RewardCallback {
        /** code 0 when the video was watched, -1 otherwise; message is the ad's key or error. */
        void onResult(boolean success, int code, String message);
    }

    public static DayWithdrawManager getInstance() {
        return INSTANCE;
    }

    public void showRewardAd(Activity activity, RewardCallback callback) {
        ServiceManager.getAdService().showRewardAd(new PopupConfig(activity).setTitle("day_withdraw_reward"),
                new AdEventHost.AdVideoListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (callback != null) {
                            callback.onResult(success, success ? 0 : -1, message);
                        }
                    }
                });
    }
}
