package app.riskcheck;

import android.content.Context;

/**
 * Risk checks that gate ad loading and the warning screen; RiskCheckManager implements it
 * (ad.promo.AdManager hands it out, ads3.AdSdk.getRewardLoader returns it).
 */
public interface RiskService {

    void reportRisk(boolean showWarn, String sourceTag, String action);

    boolean isFeedLimitReached();

    boolean isSplashLimitReached();

    void startDelayedCheck();

    boolean checkExitPrompt(boolean showWarn);

    boolean isExitShownToday();

    void initSecurityDevice(Context context, String appKey, ResultCallback callback);

    void bindDevice(Context context, String appKey);

    interface ResultCallback {
        void onResult(int judge);
    }
}
