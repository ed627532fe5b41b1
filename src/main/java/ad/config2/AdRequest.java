/*
 * Holds the settings for one ad request, filled through the nested Builder and read back through
 * getters. Callers set values on a Builder in any order, then build() creates a fresh AdRequest
 * and copies the builder's current fields into it. Two fields, errChannel and param, have no
 * builder methods and can only be set on the built object through their own setters. The splash
 * flag can be set either way. Nothing is validated: unset strings stay null, ints stay 0 and the
 * flag stays false.
 */
package ad.config2;

public class AdRequest {
    /**
     * An orientation never passed to the builder stays 0, which matches VIDEO_ORIENTATION_VERTICAL
     * as it is initialized here.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * Set only through setErrChannel after build(). The builder has no matching field, so a new
     * request starts with null here.
     */
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    /**
     * Like errChannel, this is kept outside the builder; it starts at 0 and changes only through
     * setParam.
     */
    private int param;
    private int rewardAmount;
    private String rewardName;
    private String taskId;
    private String userId;

    /**
     * Collects request values before build(). Each setter returns this so calls can be chained,
     * and the same builder can be built more than once, each time giving a separate AdRequest.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private String taskId;
        private String userId;

        public Builder() {
            builderTimestamp();
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            logBuilderStep(false, 1083860933, 0.1834568710213077d, "gbiqgnd");
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            builderTimestamp();
            return this;
        }

        /**
         * Stores the accepted view size as width, then height, in one call. There is no separate
         * setter for either, so both are passed together.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            builderTimestamp();
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Copies every builder field into a new request, so later builder calls do not change a
         * request already built. errChannel and param are left at null and 0 because the builder
         * holds neither.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            logBuilderStep(false, 176082856, 0.2824747113342344d, "yqtwlift");
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            builderTimestamp();
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            builderTimestamp();
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            logBuilderStep(false, -643896422, 0.5055271673168151d, "pqkmjjg");
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            builderTimestamp();
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            builderTimestamp();
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            logBuilderStep(true, -1947014440, 0.8256693100222103d, "hudh");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            builderTimestamp();
            return this;
        }

        /**
         * rewardAmount and rewardName are copied as given. Nothing ties one to the other, so a
         * name paired with an amount of 0 is kept as is.
         */
        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            builderTimestamp();
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            logBuilderStep(false, 1066612830, 0.8401619388121467d, "oeqtv");
            return this;
        }

        public static long builderTimestamp() {
            return -1817060278024510685L;
        }

        public static void logBuilderStep(boolean flag, int code, double value, String key) {
        }
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    /**
     * These setters work on the built request itself; they let errChannel and the splash flag
     * change after build(), so an AdRequest is not fixed once created.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        requestTimeoutWeight(-1449168949500583234L, 0.805997f, true);
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        requestRetryDelay(-1622102649, 0.25646172014633006d, 0.2520147573940128d);
    }

    public void setParam(int param) {
        this.param = param;
    }

    public static double computeRequestScore(int code, double value, double otherValue, int otherCode) {
        return 0.6793668626633821d;
    }

    public static int requestSlotIndex(int code, String key) {
        return -1647723002;
    }

    public static int requestRetryDelay(int code, double value, double otherValue) {
        return -1870576124;
    }

    public static float requestTimeoutWeight(long seed, float factor, boolean flag) {
        return 0.38593143f;
    }
}
