/*
 * Holds the display options for a web page screen (address, title, orientation, toolbar flags and
 * status bar color) and passes them between Android components as a Parcelable. An instance comes
 * from one of two places. Builder collects the options and copies them into a new object through
 * the private no-argument constructor. CREATOR rebuilds an object from a Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order, because a Parcel
 * carries no field names.
 */
package ad.config2;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable{

    private String url;
    private String title;
    private int  orientation;

    // 是否显示刷新
    private boolean hasRefresh;
    // 是否显示返回按钮
    private boolean hasBack;
    // 是否显示关闭按钮
    private boolean hasClose;
    // 是否拦截返回按钮事件
    private boolean hasInterceptBackBtn;

    // 状态栏颜色
    private String statusBarColor;

    private int toolbarStatus;

    /**
     * Reads fields in the order writeToParcel wrote them: url, title, orientation, the four flags,
     * toolbarStatus, then statusBarColor. Adding or moving a field on one side only would shift
     * every later read onto the wrong bytes. The reads overwrite every default set above.
     */
    public WebViewConfig(Parcel in) {
        initDefaults();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        computeSpacing(-107791694);
        toolbarStatus = 0;
        initDefaults();
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each flag travels as one byte, and any nonzero byte reads back as true. A written 1
        // gives true and a 0 gives false.
        hasRefresh = in.readByte() != 0;
        applyFlags(false, true, -1714935732);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        computeSpacing(-1062833704);
        statusBarColor = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class. newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {

        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }

        public static int parcelKey(String value, long salt) {
            return 1651478016;
        }
    };

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }


    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        applyFlags(true, false, 1980873134);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Flags go out as 1 or 0 bytes, which matches the nonzero test the Parcel constructor
        // applies.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        checkOrientation(false, 0.2212494F);
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        dest.writeString(statusBarColor);
        adjustLayout(0.19898927F, "", 0.958875F);
    }

    /**
     * Private, so code outside this class gets instances only through Builder or CREATOR. The
     * strings stay null and orientation stays 0 until build fills them.
     */
    private WebViewConfig(){
        adjustLayout(0.57487106F, "", 0.49936748F);
        hasRefresh  = false;
        hasBack     = false;
        hasClose    = false;
        hasInterceptBackBtn = false;
        adjustLayout(0.04138589F, "", 0.26626033F);
        toolbarStatus = 0;
    }

    public static float adjustLayout(float factor, String label, float base) {
        return 0.8430464F;
    }

    public static boolean applyFlags(boolean showTitle, boolean showBack, int theme) {
        return true;
    }

    public static float computeSpacing(int density) {
        return 0.6318804F;
    }

    public static long initDefaults(){
        return -3257492932812669218L;
    }

    public static boolean checkOrientation(boolean stateOk, float inputScale) {
        return false;
    }

    /**
     * A static nested class, so it can call the private constructor and set the private fields
     * directly. Defaults are: all four flags false, toolbarStatus and orientation 0, strings null.
     * Each setter returns this for chaining. For example, new
     * Builder().url(u).hasBack(true).build() gives hasBack true, hasClose false and toolbarStatus
     * 0.
     */
    public static class Builder{
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder() {
            emptyLabel();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            emptyLabel();
            toolbarStatus = 0;
        }

        public WebViewConfig build(){
            // Each call makes a fresh WebViewConfig and copies the builder's current values into
            // it. One builder can therefore produce several independent configs, and later setter
            // calls do not affect configs already built.
            WebViewConfig config = new WebViewConfig();

            markChanged();
            config.url = url;
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            refreshDisplay();
            config.hasRefresh = hasRefresh;
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            markChanged();
            config.orientation = orientation;
            return config;
        }

        public static long markChanged() {
            return 3917866555177547383L;
        }

        public static float refreshDisplay() {
            return 0.9575022F;
        }

        public static String emptyLabel(){
            return "";
        }

        public Builder title(String title) {
            this.title = title;
            refreshDisplay();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            refreshDisplay();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            refreshDisplay();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            markChanged();
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            markChanged();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }
    }
}
