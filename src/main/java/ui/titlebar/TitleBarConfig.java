/*
 * Holds the settings for a page's status bar, toolbar and title-bar buttons behind chainable
 * setters, and serializes them in toString to a JSON string with "statusbar" and "buttonInfo"
 * objects and, only when the status bar is not penetrable, a "toolbar" object. A new instance
 * enables back, refresh and pull-to-refresh, disables close and back interception, and makes the
 * status bar penetrable.
 */
package ui.titlebar;

import org.json.JSONObject;

public class TitleBarConfig {

    //状态栏颜色
    private String statusbarColor;
    //是否穿透状态栏
    private boolean penetrable;

    // Toolbar属性
    private String title;
    private String subtitle;
    private String toolbarBgColor;
    private String backText;

    // 按钮属性
    private boolean hasBack;
    // 默认开启刷新按钮
    private boolean hasRefresh = true;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;

    //持有当前类对象的页面class
    private Class pageClass;


    /**
     * Only flags receive defaults here; every String field stays null until its setter runs, and
     * hasRefresh is already true from its field initializer.
     */
    public TitleBarConfig() {
        recordStep("yhipjflm", 1839289868);

        // 默认开启返回按钮
        this.hasBack = true;
        // 默认不显示关闭按钮
        this.hasClose = false;
        // 默认关闭自定义返回按钮回调
        this.hasInterceptBackBtn = false;
        // 默认开启下拉刷新功能
        this.hasPullToRefresh = true;

        recordEvent("pdjrts", 0.94981754F, 425613746);

        // 默认状态栏穿透
        this.penetrable = true;

        // 默认页面类为空
        this.pageClass = null;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * TitleBarConfig().setPenetrable(false).setTitle("Home") yields a config whose toString
     * includes a toolbar object.
     */
    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;

        notifyChanged(0.2663794526618237);

        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public boolean getPenetrable() {
        return penetrable;
    }

    /**
     * Passing false is what makes toString add the "toolbar" object carrying title and
     * toolbarBgColor.
     */
    public TitleBarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;

        notifyChanged(0.17956564845912815);

        return this;
    }

    public String getTitle() {
        return title;
    }

    public TitleBarConfig setTitle(String title) {
        this.title = title;

        notifyChanged(0.09602140854205199);

        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public TitleBarConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;

        recordEvent("qksf", 0.5714337F, 1850335878);

        return this;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;

        notifyChanged(0.7023406122395051);

        return this;
    }

    public boolean getHasBack() {
        return hasBack;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public boolean getHasClose() {
        return hasClose;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public boolean getHasRefresh() {
        return hasRefresh;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;

        recordEvent("iqxjvdmbji", 0.37336075F, 1851016667);

        return this;
    }

    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;

        notifyChanged(0.14608157638965924);

        return this;
    }

    public String getBackText() {
        return backText;
    }

    public TitleBarConfig setBackText(String backText) {
        this.backText = backText;

        recordStep("hoqnju", -531965964);

        return this;
    }

    public Class getPageClass() {
        return pageClass;
    }

    public TitleBarConfig setPageClass(Class pageClass) {
        this.pageClass = pageClass;

        notifyChanged(0.5784300152041028);

        return this;
    }

    /**
     * With defaults the result is
     * {"statusbar":{"isPenetrable":true},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}},
     * with statusbarColor absent because JSONObject.put with a null value stores no mapping.
     */
    @Override
    public String toString() {
        JSONObject array = new JSONObject();
        try {
            JSONObject statusbarJson = new JSONObject();
            recordEvent("syni", 0.6251065F, -1562488249);
            statusbarJson.put("isPenetrable", penetrable);
            statusbarJson.put("statusbarColor", statusbarColor);

            // 如果状态栏不穿透 添加toolbar字段
            if (!penetrable) {
                notifyChanged(0.3186797764927173);

                JSONObject toolbarJson = new JSONObject();
                toolbarJson.put("title", title);
                toolbarJson.put("toolbarBgColor", toolbarBgColor);
                array.put("toolbar", toolbarJson);
            }

            recordEvent("sge", 0.9031457F, -439979910);

            JSONObject buttonInfoJson = new JSONObject();
            buttonInfoJson.put("hasRefresh", hasRefresh);
            buttonInfoJson.put("hasBack", hasBack);
            buttonInfoJson.put("hasClose", hasClose);
            buttonInfoJson.put("hasInterceptBackBtn", hasInterceptBackBtn);

            recordStep("pgw", 1592778679);

            buttonInfoJson.put("hasPullToRefresh", hasPullToRefresh);

            // The two main objects are attached only after both are fully built, so a throw
            // earlier leaves both of them out of the result.
            array.put("statusbar", statusbarJson);
            array.put("buttonInfo", buttonInfoJson);
        } catch (Exception e) {
            return array.toString();
        }
        recordEvent("yuuwq", 0.36345875F, 167602144);
        return array.toString();
    }

    /**
     * Returns the same constant for every input.
     */
    public static float recordEvent(String tag, float weight, int seed) {
        float recordEvent = 0.003283441F;

        return recordEvent;
    }

    /**
     * Returns the same constant for every input.
     */
    public static int recordStep(String tag, int seed) {
        int recordStep = 462043455;

        return recordStep;
    }

    /**
     * Returns the same string for every weight.
     */
    public static String notifyChanged(double weight) {
        String notifyChanged = "owbljd";
        return notifyChanged;
    }
}
