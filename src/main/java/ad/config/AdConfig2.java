/*
 * Holds ad, reward-video, splash, withdraw and red-packet feature settings as plain mutable
 * fields, each read and written through a getter and setter pair. The no-argument constructor
 * assigns defaults to a subset of fields, such as 10 pull-up items, a 1800-second pull-up interval
 * and three packet openings. Fields it skips keep Java's zero values of false, 0 or null. Many
 * setters, and the constructor between its assignments, call the static noteChange or
 * noteChangeText. Neither reads nor writes any field, so those calls never change the stored
 * values. No setter validates its input, and no method synchronizes access.
 */
package ad.config;

/**
 * The constructor never assigns expiredAt, openSplash2, userLabelAnchor, floatEntrance, the
 * newcomer ad codes, calendarDeeplink, tabClickInterval or intervalUploadBatteryStatus. On a fresh
 * instance these read false, 0 or null, so callers must cope with null strings.
 */
public class AdConfig2 {

    /**
     * 失效时间(时间戳)
     */
    private long expiredAt;

    /**
     * 开关
     */
    private boolean onSwitch;
    /**
     * 上拉条数
     */
    private int pullUpNumber;
    /**
     * 上拉间隔, 单位:秒
     */
    private int pullUpInterval;
    /**
     * 是否提审, 默认否
     */
    private boolean resNotice;
    /**
     * 融合开屏2显示时间
     */
    private int splash2Time;

    /**
     * 是否打开开屏2
     */
    private boolean openSplash2;

    /**
     * 模块开屏开关
     */
    private boolean openModuleSplash;

    /**
     * 加速间隔, 单位:秒
     */
    private int speedUpInterval;

    /**
     * No setter is declared for this field and the constructor doesn't assign it, so the class
     * itself never moves it off null.
     */
    private String userLabelAnchor;
    /**
     * 最大可拆包次数
     * 默认3次
     */
    private int maxPacketTimes;

    /**
     * 连续看视频的时间间隔
     */
    private String occurrenceOfVideoInterval;

    /**
     * true:轮播结束展示广告
     */
    private boolean carouseEndsShowingAd;

    /**
     * true:显示原生提现页
     */
    private boolean isNativeWithdraw;

    /**
     * true:签约后隐藏激励贴
     */
    private boolean hideInteractionAfterSigning;

    /**
     * true:签约后隐藏激励贴
     */
    private boolean gdtHideInteractionAfterSigning;

    /**
     * true:填写提现信息关闭后显示
     */
    private boolean showInteractionAfterDialogClose;

    /**
     * 开屏后是否展示激励贴
     */
    private boolean showInteractionAfterSplash;

    /**
     * 默认签约不显示激励贴
     */
    private boolean hideInteractionAfterSigningNew;

    /**
     * true:过审页换成全屏,否则换成半屏
     */
    private boolean showFullScreenInstead;

    /**
     * true:关闭备用提现页的时候自动弹出提现弹窗
     */
    private boolean autoShowWithdrawDialog;

    /**
     * Starts false because the constructor doesn't assign it; only setHasWalkNotice changes it.
     */
    private boolean hasWalkNotice;

    /**
     * true: 下一天启动后自动播放视频
     */
    private boolean autoPlayVideoTheNextDay;

    /**
     * true: 新用户一进入红包赛道就展示
     */
    private boolean isGuide;

    // true: 激励视频页退出后自动退出
    private boolean closeMissionCompleted;

    /**
     * 倒计时以后文章页拆一次红包的广告id
     */
    private String fragmentPackAdCode;

    /**
     * 轮询上报电量状态的时间间隔 单位 毫秒
     */
    private int intervalUploadBatteryStatus;

    /**
     * 是否支持签到后自动拆红包
     */
    private boolean isSupportAutoSign;

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Null until setFloatEntrance is called, so getFloatEntrance returns null on a fresh instance.
     */
    private String floatEntrance;

    /**
     * 浮层开关
     */
    private boolean showFloatPacket;

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Both newcomer codes start null. Each setter writes only its own field, so setting one leaves
     * the other untouched.
     */
    private String newcomerAdCode;

    private String newcomerAllAdCode;


    /**
     * 是否显示领取红包提示动画
     */
    private boolean isShowReceivePacketTips;

    /**
     * 领取红包提示语出现的时间间隔
     */
    private int receivePacketTipsInterval;

    /**
     * 赠送时长的红包是否翻倍
     */
    private boolean isDoubleNewcomerReward;

    /**
     * 是否使用激励视频
     */
    private boolean isRewardVideo;

    /**
     * 是否支持写入日历
     */
    private boolean supportWriteCalendar;

    /**
     * 日历的 deeplink
     */
    private String calendarDeeplink;

    // 点击独立tab限频
    private int tabClickInterval;

    /**
     * 激励视频翻倍后延迟时间
     */
    private int rewardSplashDelayTime;

    /**
     * Returns false unless setOpenCharacter(true) has been called, because the constructor sets
     * this flag to false.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharcater) {
        // No "this." is needed here because the parameter name differs from the field name.
        isOpenCharacter = openCharcater;
        noteChangeText("ljrikgmx", "tre", -6430874287411335771L, true);
    }

    /**
     * 是否开启人物形象
     */
    private boolean isOpenCharacter;

    /**
     * Each noteChange or noteChangeText call sits between assignments but touches no field, so
     * moving those calls relative to the assignments changes no resulting value. Only the fields
     * assigned below get non-zero defaults.
     */
    public AdConfig2() {
        noteChange(0.22706616F, false, -6097794884952047160L);
        // Restates Java's false default, as the assignments of resNotice, autoPlayVideoTheNextDay,
        // carouseEndsShowingAd, closeMissionCompleted and isOpenCharacter also do. Deleting any
        // one of these lines leaves the initial state the same.
        this.onSwitch = false;
        noteChange(0.04602182F, false, -1785717247787163492L);
        this.pullUpNumber = 10;
        noteChangeText("rudxfn", "lyxkwptru", 6774154955981129256L, true);
        // The unit is seconds, according to the field's comment, so 1800 means 30 minutes between
        // pull-ups.
        this.pullUpInterval = 1800;
        this.resNotice = false;
        noteChangeText("fheu", "xuxdseu", 3023982981189434307L, false);
        this.splash2Time = 30;
        noteChange(0.7906623F, false, 7023823727225526256L);
        this.openModuleSplash = true;
        // The unit is seconds, so 240 means four minutes between speed-ups.
        this.speedUpInterval = 240;
        noteChange(0.6789689F, false, -8322077997856602575L);
        // Matches the documented default of three packet openings.
        this.maxPacketTimes = 3;
        noteChangeText("buqpjkk", "ikogingeo", -1271131602478513428L, true);
        this.isNativeWithdraw = true;
        noteChangeText("bdv", "aokcvvmdlm", -762467966046008870L, false);
        // The new signing flag starts true, while hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning start false. A fresh config therefore answers the two
        // kinds of check differently.
        this.hideInteractionAfterSigningNew = true;
        noteChangeText("rux", "xsfg", 8453243940975482854L, false);
        this.showFullScreenInstead = true;
        noteChangeText("eeyrbdf", "odfiyoghoe", -5333318861171455692L, true);
        this.autoShowWithdrawDialog = true;
        noteChangeText("bfrvrp", "unay", -4084620146328778934L, false);
        this.autoPlayVideoTheNextDay = false;
        noteChangeText("weg", "xgeqbbplma", 317808194378572917L, true);
        // A fixed code string. Callers of getFragmentPackAdCode receive it until
        // setFragmentPackAdCode replaces it.
        this.fragmentPackAdCode = "reward";
        noteChangeText("doebpavtoh", "etawh", -1790310891301892625L, false);
        this.isSupportAutoSign = true;
        noteChange(0.018271744F, true, 104584566412208365L);
        // Kept as one comma-separated string, not as numbers. A caller that splits on the comma
        // gets "10" and "5" and must parse each part itself.
        this.occurrenceOfVideoInterval = "10,5";
        noteChangeText("onaikl", "dxnuxgo", 2106764001835167902L, false);
        this.carouseEndsShowingAd = false;
        this.isShowReceivePacketTips = true;
        // 60 * 2 is a constant expression that the compiler folds to 120.
        this.receivePacketTipsInterval = 60 * 2;
        noteChangeText("gwmttt", "hgevyogbho", 7940043964698938681L, false);
        this.closeMissionCompleted = false;
        this.isRewardVideo = true;
        noteChange(0.79901856F, false, 5965227661498805454L);
        this.isDoubleNewcomerReward = true;
        noteChangeText("jxdgyktcc", "lqiexrlmm", -8063004388891249991L, true);
        // Defaults to 3. The field's comment gives no unit.
        this.rewardSplashDelayTime = 3;
        noteChange(0.94276303F, true, -5476496070054701206L);
        this.isOpenCharacter = false;
    }

    /**
     * The body is empty and callers pass only literals, so a call has no observable effect and
     * throws nothing.
     */
    public static void noteChange(float value, boolean flag, long stamp) {
    }

    /**
     * Returns the same constant whatever the arguments are. Every call in this class discards the
     * result, so it influences no field.
     */
    public static double noteChangeText(String text, String otherText, long stamp, boolean flag) {
        return 0.2642909497210095;
    }

    /**
     * Returns 0 until setExpiredAt is called, because the constructor leaves this field
     * unassigned.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        noteChange(0.27360082F, false, -6085664287501833370L);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * There is no range check, so zero or negative counts are stored as given.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        noteChangeText("cvi", "epp", -703564437454239165L, true);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Also unchecked. Because the value is in seconds, passing 3600 would mean one hour.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        noteChangeText("rrckwuuy", "buslfmm", -2348812148471629570L, true);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        noteChange(0.69415075F, false, 2336105087258242821L);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        noteChange(0.21488923F, false, -6969500561560313925L);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * Always null on a fresh instance, since nothing in this class assigns the field.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Accepts any int, including zero or values below the default of 3.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        noteChangeText("uyuble", "btmkscsw", 8675946952055381186L, true);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        noteChangeText("gni", "kbpb", 7083020810354023147L, false);
    }

    /**
     * False by default, which is the opposite of hideInteractionAfterSigningNew.
     */
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        noteChange(0.002910912F, true, -8940210412314534037L);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        noteChange(0.7804324F, true, -2367708988140491487L);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        noteChangeText("gbwl", "firg", 3612471397610639291L, true);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        noteChange(0.6370114F, true, -6549894671966222214L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        noteChangeText("xdldhu", "xrwq", -1134711804652700672L, true);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        noteChangeText("soxqostbv", "fgop", -4253037160062025331L, false);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        noteChangeText("jljovif", "sisswrrkg", 3175741097244794520L, false);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    /**
     * Measured in milliseconds according to the field's comment, unlike the pull-up and speed-up
     * intervals, which are in seconds. Reads 0 on a fresh instance because the constructor never
     * assigns it.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        noteChangeText("hfn", "ijtxnbqlh", -2339153199664008040L, false);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        noteChangeText("erxhck", "jro", 3426304444506645459L, false);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stores the given reference with no format check. A value without a comma, or null, is kept
     * unchanged.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        noteChangeText("qyohixhk", "adsmvt", 4219788499133500523L, false);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        noteChange(0.2336033F, true, 6262076908464910984L);
    }

    /**
     * False on a fresh instance because the constructor doesn't assign this flag.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        noteChangeText("vnakqwbvow", "phplocx", 8443906075038071941L, false);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        noteChangeText("bjprw", "kmxphbckri", -3627862711639437580L, true);
    }

    /**
     * Returns 120 unless setReceivePacketTipsInterval has replaced the default.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        noteChangeText("hrgx", "xftuneln", -308911984781206558L, true);
    }

    /**
     * showFloatPacket starts false, so isShowFloatPacket reports false until this setter stores
     * true.
     */
    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        noteChange(0.26939017F, false, -3912784098804857201L);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        noteChange(0.8330805F, true, 5142438946578582440L);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        noteChange(0.18814427F, true, 7226229085886819900L);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        noteChange(0.70998555F, true, -8454451600210774325L);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        noteChangeText("qovgwmc", "ykrtvc", -580726875799560672L, false);
    }

    /**
     * Null unless setCalendarDeeplink has stored a value, so callers building an intent from it
     * must check for null.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    /**
     * Defaults to 0 because the constructor doesn't assign it. The field's comment gives no unit.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        noteChangeText("vwoyu", "jkaqlsrbji", 3752082723050090476L, false);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        noteChangeText("dmunrljpti", "nmcdbnjvpr", -4625972703664935451L, false);
    }

    /**
     * Returns the constructor default of 3 until setRewardSplashDelayTime changes it.
     */
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        noteChange(0.58781886F, false, 5021280221602111054L);
    }
}
