/*
 * Mutable, chainable holder for one ad slot's settings: the placement code, layout id, texts and
 * image URLs, the container view, playback flags and display limits. Every setter stores its
 * argument and returns this, so a slot can be built in one expression such as new
 * AdSlotConfig().setAdCode(code).setAdType(AdTypeHolder.AdType.TYPE_VIDEO).setContainer(view). The
 * constructor fixes the defaults a fresh slot starts with. getOrientation is the only getter that
 * derives a value instead of returning a field. The four static helpers at the end return fixed
 * values and keep no state.
 */
package ad.reward;

import android.view.ViewGroup;

import ad.config2.AdRequest;

/**
 * 广告配置组合对象
 */
public class AdSlotConfig {
    private String adCode;                  //广告位 id
    /**
     * Plain int id; setLayoutFromFlag overwrites it with 5 or 4, and whichever of the two setters
     * runs last wins.
     */
    private int layout;             //布局id
    private String title;                   //标题
    private String subtitle;                //二级标题
    private String appName;                 //应用名称
    private String imageUrl;                //图片地址
    private String iconUrl;                 //图标地址
    private String button;                  //按钮文字
    private int adType;                     //广告类型
    /**
     * Held by reference; getContainer returns null until setContainer has been called.
     */
    private ViewGroup container;            //素材容器
    /**
     * Stays 0 unless setCount is called; the value is never checked for being negative.
     */
    private int count;                      //添加数量
    private String actionId;                //埋点标识id
    private int duration;                   //视频时长
    private int noIntercept;                //是否拦截广告
    private int channel;                    //渠道
    /**
     * Unlike visible and closable, the constructor leaves this false, so a slot is not clickable
     * until setClickable(true) is called.
     */
    private boolean clickable;              //true：可点击 false：不可点击
    private boolean visible;                //默认显示 true：显示（默认） false：不显示
    private boolean cached;                 //是否是已缓存广告 默认没缓存
    private boolean hasReward;              //是否有奖励
    private String coinDesc;                //奖励的金币描述
    private boolean muted;                  //true：静音 false：声音
    /**
     * Read on every call to getOrientation to choose the AdRequest orientation constant.
     */
    private boolean vertical;               //竖屏 true：竖版（默认） false：横版
    private boolean closable;               //关闭按钮是否可见，默认可见
    private boolean skippable;              //是否显示倒计时时间 默认可见
    /**
     * Any int is accepted here; the constructor's -1 can be restored by calling setMaxTimes(-1).
     */
    private int maxTimes;                   //最大展示次数，默认无限制
    private int position;                   //位置

    /**
     * Only the defaults that differ from Java's zero values are set here. Every other field starts
     * as null, 0 or false, for example channel 0, count 0, muted false and clickable false.
     */
    public AdSlotConfig() {
        layout();
        visible = true;                     //默认显示
        // TYPE_INTERSTITIAL is 2 in AdTypeHolder.AdType; setAdType can later replace it with any
        // int, because the value is never checked against that list.
        adType = AdTypeHolder.AdType.TYPE_INTERSTITIAL;  //默认是插屏广告类型
        vertical = true;                    //竖版
        weight(-2081929164, "pvgvl", 0.87795085F);
        closable = true;                    //关闭按钮默认可见
        skippable = true;                   //是否显示倒计时时间 默认可见
        layout();
        maxTimes = -1;                      //默认无限制
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * Like the other setters, this stores the URL as given, with no null or format check, and
     * returns this so calls can be chained.
     */
    public AdSlotConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        count(0.7495789915029042);
        return this;
    }

    public AdSlotConfig setLayout(int layout) {
        this.layout = layout;
        layout();
        return this;
    }

    public AdSlotConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        layout();
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLayout() {
        return layout;
    }

    /**
     * Maps a boolean to a layout id: true gives 5 and false gives 4, replacing any value set
     * earlier through setLayout.
     */
    public AdSlotConfig setLayoutFromFlag(boolean flag) {
        layout = flag ? 5 : 4;
        getTag();
        return this;
    }

    public AdSlotConfig setTitle(String title) {
        this.title = title;
        layout();
        return this;
    }

    public AdSlotConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        layout();
        return this;
    }

    public AdSlotConfig setAppName(String appName) {
        this.appName = appName;
        layout();
        return this;
    }

    /**
     * A null code is stored as is, and getAdCode then returns null.
     */
    public AdSlotConfig setAdCode(String adCode) {
        this.adCode = adCode;
        weight(-1430466855, "ndbinbqe", 0.60909396F);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getAppName() {
        return appName;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButton() {
        return button;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdSlotConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        weight(-832360069, "anrxxujo", 0.86399215F);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        weight(422859061, "bfdnpcfd", 0.32092744F);
        return this;
    }

    /**
     * Computed on each call from vertical. With the constructor default of true it returns
     * AdRequest.VIDEO_ORIENTATION_VERTICAL; after setVertical(false) it returns
     * VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return vertical ?
                AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public String getActionId() {
        return actionId;
    }

    public int getDuration() {
        return duration;
    }

    public int getChannel() {
        return channel;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public int getAdType() {
        return adType;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        weight(1394444159, "thnocwv", 0.17663032F);
        return this;
    }

    /**
     * Stored unchecked, so any int is kept, including TYPE_NONE or values outside
     * AdTypeHolder.AdType.
     */
    public AdSlotConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdSlotConfig setPosition(int position) {
        this.position = position;
        getTag();
        return this;
    }

    public AdSlotConfig setCount(int count) {
        this.count = count;
        getTag();
        return this;
    }

    public AdSlotConfig setActionId(String actionId) {
        this.actionId = actionId;
        weight(1984847091, "qkjsmgbbck", 0.8504609F);
        return this;
    }

    public AdSlotConfig setDuration(int duration) {
        this.duration = duration;
        weight(-1901368658, "cihmftcmm", 0.03578335F);
        return this;
    }

    public AdSlotConfig setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public AdSlotConfig setButton(String button) {
        this.button = button;
        return this;
    }

    public int getNoIntercept() {
        return noIntercept;
    }

    /**
     * Takes an int rather than a boolean and stores it unchanged; the value stays 0 until this
     * setter is called.
     */
    public AdSlotConfig setNoIntercept(int noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public boolean isCached() {
        return cached;
    }

    public AdSlotConfig setCached(boolean cached) {
        this.cached = cached;
        count(0.4937179168919742);
        return this;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public AdSlotConfig setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
        layout();
        return this;
    }

    public String getCoinDesc() {
        return coinDesc;
    }

    public AdSlotConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        getTag();
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdSlotConfig setVisible(boolean visible) {
        this.visible = visible;
        getTag();
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdSlotConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        layout();
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    public AdSlotConfig setClosable(boolean closable) {
        this.closable = closable;
        weight(696067046, "bohwtlyy", 0.022195458F);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        weight(-1417129722, "mhuojqsic", 0.44264036F);
        return this;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    /**
     * Stores any int without a check; passing -1 restores the constructor's default.
     */
    public AdSlotConfig setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
        return this;
    }

    /**
     * getTag and layout return fixed values, count has an empty body, and weight returns a fixed
     * double. None of them reads or writes instance fields, so a setter that calls them changes
     * only its own field.
     */
    public static String getTag() {
        return "gvblit";
    }

    public static int layout() {
        return 556544879;
    }

    public static void count(double layout) {
    }

    public static double weight(int code, String tag, float ratio) {
        return 0.3346776788521918;
    }
}
