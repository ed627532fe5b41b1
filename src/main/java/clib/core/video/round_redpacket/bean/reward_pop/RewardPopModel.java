/*
 * Serializable holder for reward popup data: a reward string, a yuanBao count and a flag for
 * whether to show a reward tip, filled in through chained setters.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private String rewardStr;
    private int yuanBao;
    private int yuanBaoPosX = 0, yuanBaoPosY = 0;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    private boolean needShowRewardTip;

    /**
     * Each setter returns this so calls can be chained, and markChanged has an empty body, so the
     * call changes no other state.
     */
    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        markChanged(false, 54776533);
        return this;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        markChanged(true, 235553755);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        markChanged(false, 1152312184);
        return this;
    }

    public static void noop() {
    }

    public static void markChanged(boolean flag, int code) {
    }
}
