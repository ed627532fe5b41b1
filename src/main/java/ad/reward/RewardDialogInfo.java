/*
 * Builds the JSON text that describes a reward dialog. Callers fill fields through chainable
 * setters, each of which stores its argument and returns this, and then call toString, which
 * assembles the JSON from the field values at that moment. The type field chooses the layout: 0
 * and 1 write reward fields, with 1 also allowing a bottom button, while any other value writes up
 * to three free text lines. Empty texts fall back to built-in default labels, and a JSON failure
 * is logged while the partly built object is still returned.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 奖励弹窗信息，toString 输出 JSON 字符串
 */
public class RewardDialogInfo {
    private String title;                   //标题
    private String desc;                    //奖励描述
    private String adCode;               //广告 id
    private String rewardCount;             //奖励数量
    private String actionId;                //行为id
    private String noIntercept;             //是否广告拦截
    private String channel;                 //渠道
    /**
     * Starts at 3 and is written as the time key of the close button object whatever the type.
     */
    private int time = 3;                   //关闭按钮倒计时秒数
    private String rewardUnit;              //奖励单位
    private String closeButtonText;         //关闭按钮文字
    private String closeButtonText2;        //关闭按钮文字 2
    private String closeData;               //关闭按钮 json 数据
    private String multipleText;            //双倍奖励文本
    /**
     * Written as topButtonInfo.data when the top button is emitted; setMultipleData replaces this
     * default.
     */
    private String multipleData = "click-double"; //翻倍按钮数据
    private String extraText;               //额外按钮文本
    private String extraData;               //额外按钮 json 数据
    private String text1;                   //广告描述 1
    private String text2;                   //广告描述 2
    private String text3;                   //广告描述 3
    private String taskId;                  //task id
    /**
     * Honoured only when type is 1; with type 0 the bottom button is never written even if this is
     * true.
     */
    private boolean bottomButtonEnabled;    //是否显示底部按钮，默认不显示
    private String bottomData;              //底部按钮 json 数据
    private String bottomButtonText;        //底部按钮文本
    /**
     * Written only when type is neither 0 nor 1 and the top button is emitted.
     */
    private int able;                       //翻倍按钮 able 字段
    private boolean visible;                //关闭按钮是否可见，默认不可见
    private boolean topCloseButton;         //为 true 时关闭按钮以 topCloseButton 输出
    /**
     * A positive value on its own is enough to emit topButtonInfo, and it is written as multiple +
     * 1, so 1 gives a multipleCount of 2.
     */
    private int multiple;                   //翻倍次数
    /**
     * 0 and 1 choose the reward layout in toString and any other value the text layout; the
     * default is 0.
     */
    private int type;                       //弹窗类型
    private boolean isVideo;                //是否视频
    private boolean noCache;                //是否不使用缓存
    private int adType;                     //广告类型
    private String coinDesc;                //金币描述
    private String iconUrl;                 //icon 地址
    /**
     * Set to 3 by the constructor; a value of 0 or less makes bottomButtonInfo.hasTimer 0.
     */
    private int timerSeconds;               //底部按钮倒计时秒数
    private boolean enabled;

    /**
     * recordEvent is static and returns a fixed float, so the only state set here is timerSeconds
     * = 3; time and multipleData take their defaults from their initializers.
     */
    public RewardDialogInfo() {
        recordEvent(true, "ioc", true, "hyh");
        timerSeconds = 3;
    }

    /**
     * The three static helpers return fixed values and touch no fields, so the calls to them from
     * the setters and toString leave the dialog state unchanged.
     */
    public static float recordEvent(boolean visible, String title, boolean clickable, String data) {
        return 0.06988841F;
    }

    public static int logClick(boolean visible, double closeData, double rewardCount, boolean closable) {
        return 316104902;
    }

    public static int logView(double noIntercept, double extraText, boolean actionId) {
        return -602180020;
    }

    /**
     * Rebuilds the JSON on every call from the current fields, so setter calls made after one
     * toString change the next result; nothing is cached.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            recordEvent(true, "wfxu", false, "scsllqed");
            // Only a null title falls back to the default heading; an empty string is kept as is,
            // unlike the TextUtils.isEmpty checks further down.
            json.put("title", null != title ? title : "恭喜获得");
            // On Android's org.json, putting a null value removes the key, so unset string fields
            // such as adCode are absent from the output rather than written as null.
            json.put("adCode", adCode);
            // Booleans in this JSON are written as the integers 1 or 0, not as true or false.
            json.put("noCache", noCache ? 1 : 0);
            // Types 0 and 1 share the reward layout. For example, setType(1) with
            // setBottomButtonEnabled(true) yields the reward fields plus bottomButtonInfo, while
            // setType(2) skips this block and writes the text lines instead.
            if (type == 0 || type == 1) {
                recordEvent(false, "sxhiny", true, "hqf");
                // hasReward is derived, not stored: a rewardCount of "5" gives 1, and null or ""
                // gives 0.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                // A null or empty unit falls back to the default coin unit text.
                json.put("rewardUnit", !TextUtils.isEmpty(rewardUnit) ? rewardUnit : "金币");
                recordEvent(false, "epoblaogg", true, "oojq");
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                recordEvent(false, "udejvu", false, "dnfchnrpcc");
                json.put("adType", adType);
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);
                logView(0.5047630513361635, 0.20646528054868662, true);
                // The extra button is written when either its text or its data is non-empty, so
                // one of its two keys may be missing.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject object = new JSONObject();
                    object.put("text", extraText);
                    object.put("data", extraData);
                    logClick(true, 0.39633969942090996, 0.19307096933311918, true);
                    json.put("extraButton", object);
                }
                // Only type 1 can show the bottom button; its text falls back to the close label
                // and its data to "inherit" when empty.
                if (type == 1 && bottomButtonEnabled) {
                    logView(0.4696383444787642, 0.8543876316454588, false);
                    JSONObject object = new JSONObject();
                    object.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // With the default timerSeconds of 3 this writes hasTimer 1 and time 3; after
                    // setTimerSeconds(0) it writes hasTimer 0 and time 0.
                    object.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    object.put("time", timerSeconds);
                    logView(0.5206550567033272, 0.5177551725481522, true);
                    object.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", object);
                }
            } else {
                // In the text layout each of the three lines is written only when non-empty, so an
                // unset line leaves no key at all.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                recordEvent(false, "xpvwn", false, "hemsnx");
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            // Checked for every type: a non-empty multipleText or multiple > 0 emits the top
            // button. For example, multiple 0 with text "x2" gives multipleCount 1, and multiple 2
            // with no text gives multipleCount 3 with the default label.
            if (!TextUtils.isEmpty(multipleText) || multiple > 0) {
                recordEvent(true, "xfwhy", true, "ikpvhpd");
                JSONObject object = new JSONObject();
                object.put("multipleCount", multiple + 1);
                object.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                object.put("data", multipleData);
                logView(0.8611349322084632, 0.9596751095979812, true);
                // able follows the same split as the layout branch above and is written only for
                // the text layout.
                if (type != 0 && type != 1) {
                    object.put("able", able);
                }
                object.put("isVideo", isVideo ? 1 : 0);
                logClick(true, 0.6906213249436783, 0.39263928648834545, false);
                json.put("topButtonInfo", object);
            }
            // The close button object is built for every type.
            JSONObject object = new JSONObject();
            logClick(true, 0.512653104288519, 0.6089444015880656, true);
            object.put("visible", visible ? 1 : 0);
            object.put("time", time);
            // Empty close data falls back to "inherit", the same fallback the bottom button uses.
            object.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            object.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            object.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            logView(0.4873414929183635, 0.8350180533040711, true);
            // Only the key name depends on topCloseButton, so exactly one of closeButton or
            // topCloseButton appears, with identical contents.
            json.put(topCloseButton ? "topCloseButton" : "closeButton", object);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return json.toString();
    }

    /**
     * Written only in the reward layout; dialogs whose type is neither 0 nor 1 never output it.
     */
    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        recordEvent(true, "jpxsn", true, "vbrbt");
        return this;
    }

    /**
     * A non-empty text is enough to make toString emit topButtonInfo, even when multiple is 0.
     */
    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        logClick(false, 0.6117110728152573, 0.4474678932639069, true);
        return this;
    }

    /**
     * Used only when type is 1 and the bottom button is enabled; an empty value falls back to the
     * close label.
     */
    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        recordEvent(false, "utrc", false, "xhwsbxpeat");
        return this;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Kept as a string and written verbatim in the reward layout.
     */
    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        recordEvent(true, "xmgjtv", true, "nfcfk");
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        logClick(false, 0.7289662040590182, 0.5105235171630518, false);
        return this;
    }

    public String getMultipleData() {
        return this.multipleData;
    }

    public RewardDialogInfo setExtraText(String extraText) {
        this.extraText = extraText;
        recordEvent(false, "sfrebphikd", false, "dexs");
        return this;
    }

    /**
     * Also drives hasReward: any non-empty string, even "0", gives hasReward 1.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logClick(false, 0.8854394277506221, 0.6283554172742866, false);
        return this;
    }

    /**
     * Has an effect only when type is 1.
     */
    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        logClick(true, 0.4667784140557941, 0.02917500880617452, false);
        return this;
    }

    public String getExtraData() {
        return this.extraData;
    }

    /**
     * Becomes closeButton.visible as 1 or 0; the field starts false, so the close button is hidden
     * unless this is set.
     */
    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        logView(0.9673533602542208, 0.44519178319094366, true);
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        logView(0.47916274385001967, 0.8590694711646837, true);
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * Any int is accepted; every value other than 0 and 1 selects the text layout.
     */
    public RewardDialogInfo setType(int type) {
        this.type = type;
        logClick(false, 0.08265420940535995, 0.985678321750794, false);
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        logClick(true, 0.6944009427840028, 0.5411125845682607, true);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        logClick(true, 0.9307794842798164, 0.6793964807645727, false);
        return this;
    }

    /**
     * Negative values are stored as given and written as time, together with hasTimer 0.
     */
    public RewardDialogInfo setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        logView(0.8972454719386617, 0.24285862823409987, false);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logView(0.512730833257994, 0.36030827194121673, true);
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        recordEvent(true, "vudlmqkxa", true, "rgswuqi");
        return this;
    }

    public String getBottomData() {
        return this.bottomData;
    }

    /**
     * Replaces the "click-double" default; a null value drops the data key from topButtonInfo.
     */
    public RewardDialogInfo setMultipleData(String multipleData) {
        this.multipleData = multipleData;
        logClick(true, 0.2589625894111611, 0.9782151008555613, true);
        return this;
    }

    /**
     * Ignored by toString when type is 0 or 1.
     */
    public RewardDialogInfo setAble(int able) {
        this.able = able;
        logView(0.5881975893341633, 0.026473983374830867, true);
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        recordEvent(true, "aurgc", false, "xrhfqfo");
        return this;
    }

    /**
     * Used only when type is neither 0 nor 1, and only if non-empty.
     */
    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        logView(0.660301140991938, 0.728795017499055, false);
        return this;
    }

    /**
     * Written as topButtonInfo.isVideo only when the top button is emitted.
     */
    public RewardDialogInfo setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        return this;
    }

    public RewardDialogInfo setExtraData(String extraData) {
        this.extraData = extraData;
        logClick(true, 0.8713720875397801, 0.9597023817427413, false);
        return this;
    }

    /**
     * Written as multiple + 1 in int arithmetic, so Integer.MAX_VALUE would wrap to
     * Integer.MIN_VALUE.
     */
    public RewardDialogInfo setMultiple(int multiple) {
        this.multiple = multiple;
        logView(0.7665496373327765, 0.8354435185263417, true);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        recordEvent(true, "segabw", true, "myoiwhwhja");
        return this;
    }

    /**
     * A null or empty value makes toString write "inherit" instead.
     */
    public RewardDialogInfo setCloseData(String closeData) {
        this.closeData = closeData;
        logView(0.8438515731423845, 0.36571410465023035, false);
        return this;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        logClick(false, 0.7397790752995831, 0.12216805473447423, true);
        return this;
    }

    /**
     * Replaces the 3-second default of closeButton.time; the value is written without a check.
     */
    public RewardDialogInfo setTime(int time) {
        this.time = time;
        logView(0.010434444443525481, 0.6227484053017525, false);
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        recordEvent(true, "mtnerxgwl", false, "qqrcdw");
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logView(0.34994532808302437, 0.2467575260532675, false);
        return this;
    }

    /**
     * Converts through String.valueOf, so 0 becomes "0", which is non-empty and still yields
     * hasReward 1.
     */
    public RewardDialogInfo setRewardCountFromInt(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        logClick(true, 0.12126576592246696, 0.2104990634026348, true);
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        logClick(false, 0.1057325581793801, 0.4079715280644417, true);
        return this;
    }
}
