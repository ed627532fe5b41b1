/*
 * Holds the data for one reward offer: a title, an ad code, a multiplier, display text, and a
 * reward count and unit. All six fields are set in the constructor and can be replaced through
 * setters. Nothing here validates or combines them.
 */
package ad.config2;

public class RewardInfo {

    private String title;
    private String adCode;
    private int multipleCount;          //奖励倍数
    private String text;                //显示的文案
    /**
     * Kept as a String, so combining it with multipleCount needs parsing elsewhere.
     */
    private String rewardCount;         //奖励数量
    private String rewardUnit;          //奖励单位

    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
