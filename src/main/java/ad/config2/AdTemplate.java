/*
 * Adds three string switches of the server ad strategy on top of the inherited risk indicator.
 * Being Serializable, its fields and its parent's must stay serializable types.
 */
package ad.config2;

import java.io.Serializable;

/**
 * Display switches of the server ad strategy (AdConfigModel.template).
 */
public class AdTemplate extends adplatform.client.library.core.model.RiskTemplate implements Serializable {
    private String brp;
    private String showRewardVideoTips;
    private String rewardVideoTips;

    public String getBrp() {
        return brp;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }
}
