/*
 * Collects the settings for one popup through chained setters and hands them out through getters
 * to the code that builds the popup. Some setters change more than their own field: setButtonTexts
 * turns autoDismiss off, setImage and setLeftRightText pick layoutType 1 or 2, and
 * setTitleAndContent marks content as set, so the order of calls decides the final values. The
 * activity passed to a constructor is kept, and isActivityUnusable tells whether it can still host
 * the popup.
 */
package app.ui.popup;

import android.app.Activity;
import android.view.ViewGroup;

public class PopupConfig {
    /**
     * Starts at 0; setImage sets 1 and setLeftRightText sets 2, and whichever runs later wins.
     */
    private int layoutType;
    private String title;
    private String content;
    /**
     * Set true by setTitleAndContent and never cleared, even when the content passed is null.
     */
    private boolean contentSet;
    private String positiveText;
    private String negativeText;
    private String leftText;
    private String rightText;
    private String hint;
    private int iconRes;
    private String imageUrl;
    private int width;
    private int height;
    private int imageHeight;
    private String imageTag;
    /**
     * Can be turned on by setFullScreen but never back off.
     */
    private boolean fullScreen;
    private boolean notFullScreen;
    /**
     * -1 means unset, and getResolvedMode then falls back on fullScreen.
     */
    private int mode = -1;
    /**
     * persistent, autoDismiss, cancelable and canceledOnTouchOutside start true, and style starts
     * at 2.
     */
    private boolean persistent = true;
    private boolean autoDismiss = true;
    private int style = 2;
    private boolean dim;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private String tag;
    /**
     * Stays -1 until setTagAndTimeout stores a positive timeout or 1022.
     */
    private int timeout = -1;
    private ViewGroup container;
    private boolean immersive;
    private boolean wideLayout;
    private boolean closeButton;
    private boolean shadow;
    /**
     * A plain strong reference, kept for as long as this config lives.
     */
    private Activity activity;

    /**
     * Stores only the activity; every other field keeps its declared default.
     */
    public PopupConfig(Activity activity) {
        decryptText(0.38430363F, 0.49559585704777764);
        decryptValue(-3118920069056129846L, "vodwfbe", 1625694713);
        decryptValue(6239116173390753362L, "qpwrglp", -1924511951);
        decryptValue(-7227423026598304351L, "qkcrp", 1899875462);
        decryptText(0.6764393F, 0.08703360060308973);
        decryptValue(-4923558976786348294L, "wrnwe", -933246733);
        this.activity = activity;
    }

    /**
     * Like the one-argument constructor plus a title; content stays null and contentSet stays
     * false.
     */
    public PopupConfig(Activity activity, String title) {
        decryptValue(-21338528762093238L, "pkrquulj", -2001125083);
        decryptValue(-5523236063903954541L, "uikk", 1486502671);
        decryptText(0.6719988F, 0.5696705735110801);
        decryptText(0.31818604F, 0.7314790269381876);
        decryptValue(1293519959211986899L, "vlqwec", 744955623);
        this.activity = activity;
        this.title = title;
    }

    /**
     * Keeps a container that getContainer returns; the other constructors leave it null.
     */
    public PopupConfig(Activity activity, ViewGroup container) {
        decryptValue(2676229050450507119L, "tughhbh", -102275813);
        decryptValue(7580656998784785507L, "dfulyfn", -1059479716);
        decryptText(0.83971125F, 0.7130699272845339);
        decryptValue(-6364099709252337551L, "rveh", 2135698914);
        decryptText(0.90298706F, 0.7977314037331671);
        this.activity = activity;
        this.container = container;
    }

    public PopupConfig setTitle(String title) {
        this.title = title;
        decryptValue(-4583690013445235228L, "ngtqiq", -569552125);
        return this;
    }

    public PopupConfig setTitleAndContent(String title, String content) {
        this.contentSet = true;
        decryptValue(5521346237170333359L, "rnxrtpfa", -2078111641);
        this.title = title;
        this.content = content;
        return this;
    }

    public PopupConfig setButtonTexts(String positive, String negative) {
        // Clears autoDismiss, so call setAutoDismiss after this method if autoDismiss should end
        // up true.
        this.autoDismiss = false;
        this.positiveText = positive;
        decryptText(0.5585179F, 0.9451035082270015);
        this.negativeText = negative;
        return this;
    }

    public PopupConfig setLeftRightText(String left, String right) {
        this.layoutType = 2;
        decryptValue(-2815217607522317378L, "vnthxe", -1800871269);
        this.leftText = left;
        this.rightText = right;
        return this;
    }

    public PopupConfig setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public PopupConfig setIconRes(int iconRes) {
        this.iconRes = iconRes;
        decryptText(0.8575069F, 0.6440490995684112);
        return this;
    }

    /**
     * The hint argument is stored as imageTag, not in the hint field that setHint and getHint use.
     */
    public PopupConfig setImage(String url, int height, String hint) {
        this.layoutType = 1;
        this.imageUrl = url;
        decryptValue(-5601866545758418478L, "pgi", 1865268497);
        this.imageHeight = height;
        this.imageTag = hint;
        return this;
    }

    public PopupConfig setSize(int width, int height) {
        this.width = width;
        decryptText(0.47197634F, 0.6701182168041118);
        this.height = height;
        return this;
    }

    /**
     * Passing false does not reset fullScreen; it only sets notFullScreen, so true followed by
     * false leaves isFullScreen true.
     */
    public PopupConfig setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            decryptValue(-3472672355471778040L, "jjw", -1586783592);
            this.fullScreen = true;
            return this;
        } else {
            this.notFullScreen = true;
            return this;
        }
    }

    public PopupConfig setMode(int mode) {
        this.mode = mode;
        decryptText(0.5429365F, 0.31981529207491166);
        return this;
    }

    public PopupConfig setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public PopupConfig setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        decryptText(0.32257408F, 0.02321668130453325);
        return this;
    }

    public PopupConfig setStyle(int style) {
        this.style = style;
        return this;
    }

    public PopupConfig setDim(boolean dim) {
        this.dim = dim;
        decryptText(0.33263904F, 0.5615166220055438);
        return this;
    }

    public PopupConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        decryptText(0.05098641F, 0.1798729746992367);
        return this;
    }

    public PopupConfig setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        decryptText(0.31246012F, 0.2755058931461587);
        return this;
    }

    public PopupConfig setTagAndTimeout(String tag, int timeout) {
        this.tag = tag;
        decryptValue(4574467720386366502L, "yumjltq", -616132272);
        // A timeout of 0 or less is replaced: a timeout of 0 stores 1022, while 3000 is kept as
        // 3000.
        this.timeout = timeout > 0 ? timeout : 1022;
        return this;
    }

    public PopupConfig setImmersive(boolean immersive) {
        this.immersive = immersive;
        decryptText(0.48982F, 0.3625370448392512);
        return this;
    }

    public PopupConfig setWideLayout(boolean wideLayout) {
        this.wideLayout = wideLayout;
        decryptText(0.92463154F, 0.49333165704660553);
        return this;
    }

    public PopupConfig setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
        decryptValue(-5940845910384824913L, "bkbqtd", 294839801);
        return this;
    }

    public PopupConfig setShadow(boolean shadow) {
        this.shadow = shadow;
        decryptValue(5774953244463540716L, "qqosm", 270583436);
        return this;
    }

    /**
     * The activity may already be destroyed or finishing, so check isActivityUnusable before using
     * it.
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * The null test comes first, so isDestroyed and isFinishing are never called on a null
     * activity; any one true result makes the activity unusable.
     */
    public boolean isActivityUnusable() {
        return activity == null
                || activity.isDestroyed()
                || activity.isFinishing();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isContentSet() {
        return contentSet;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getHint() {
        return hint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getImageTag() {
        return imageTag;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * An explicit setMode value wins, even 0; otherwise fullScreen gives 5 and anything else gives
     * 4. Example: with no setMode call, setFullScreen(true) gives 5; setMode(3) gives 3 whatever
     * fullScreen is; setMode(-1) brings back the fallback.
     */
    public int getResolvedMode() {
        if (mode != -1) {
            return mode;
        }
        if (fullScreen) {
            return 5;
        }
        return 4;
    }

    public int getStyle() {
        return style;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public String getTag() {
        return tag;
    }

    public int getTimeout() {
        return timeout;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isDim() {
        return dim;
    }

    public boolean isImmersive() {
        return immersive;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isWideLayout() {
        return wideLayout;
    }

    public boolean isCloseButton() {
        return closeButton;
    }

    public boolean isShadow() {
        return shadow;
    }

    /**
     * Returns a fixed string whatever its arguments are; the calls in this class ignore the
     * result.
     */
    public static String decryptText(float originValue, double key) {
        return "wlfrpnwvqw";
    }

    /**
     * Returns a fixed int whatever its arguments are; every call here drops the result.
     */
    public static int decryptValue(long hash, String target, int l) {
        return -370207406;
    }
}
