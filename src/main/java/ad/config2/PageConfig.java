/*
 * Describes how a page's chrome is shown: which buttons appear, how the status bar looks and what
 * the toolbar displays. Each of the three parts is an inner class holding plain values set through
 * setters. PageConfig holds one of each, and all are null until set. The status bar part ties its
 * light and dark flags together, so the order in which they are set changes what isDark reports.
 */
package ad.config2;

public class PageConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /**
     * Button switches, all false until set; setting one flag never touches another.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonTapScale(-828734779, 0.6845929f, 0.262413579695813d);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            buttonFadeDelay(1059592595, -6221921394501638030L);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buttonTapScale(248186729, 0.40030223f, 0.7507073469417747d);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buttonVisibleFlag(0.09927448077796952d, 0.10942662f, -1889749135);
        }

        public static float buttonFadeDelay(int code, long seed) {
            return 0.55233496f;
        }

        public static double buttonTapScale(int code, float factor, double value) {
            return 0.740304670413882d;
        }

        public static boolean buttonVisibleFlag(double value, float factor, int code) {
            return true;
        }
    }

    /**
     * The light and dark flags are not kept exclusive on their own. Only setDark(true) clears
     * isLight, while setLight and setDark(false) leave the other flag alone.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Kept as the given string; no color format is checked.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Returns the stored dark flag only when light is set. Example: a new status bar has both
         * flags false, so isDark() returns true. After setDark(true) then setLight(true), both
         * isLight() and isDark() return true.
         */
        public boolean isDark() {
            // A status bar that is not light counts as dark
            if (!this.isLight) {
                return true;
            }
            applyStatusbarTheme("rysvbfq");
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        /**
         * Turning dark on clears the light flag first, so isDark() then returns true. Turning it
         * off keeps isLight as it was and only stores false.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                applyStatusbarTheme("tkjwli");
                this.isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Only stores the light flag and does not clear isDark. Calling it with true after
         * setDark(true) leaves both flags set.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            applyStatusbarTheme("hbvisk");
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            applyStatusbarTheme("iaxybegmng");
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStatusbarTheme("tqbfmgktgk");
        }

        public static void applyStatusbarTheme(String key) {
        }
    }

    /**
     * Holds a title, a background color string and an integer status, all stored as given. The
     * status has no range check and starts at 0.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarTitleWeight("repsm", true, 6499720446350408449L);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            isToolbarColorValid(0.89549214f, "mxpbbtae");
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static int toolbarColorCode() {
            return -1632536823;
        }

        public static boolean isToolbarColorValid(float factor, String key) {
            return false;
        }

        public static float toolbarTitleWeight(String key, boolean flag, long seed) {
            return 0.8074715f;
        }

        public static boolean toolbarAnimOk(float factor, float otherFactor, long seed) {
            return true;
        }

        public static boolean toolbarShadowEnabled(float factor, float otherFactor, boolean flag) {
            return true;
        }
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Setting a part keeps a reference to the given object, so later changes to that object show
     * in this PageConfig. Passing null clears the part.
     */
    public void setButtonInfo(QfqButtonInfo qfqButtonInfo) {
        this.buttonInfo = qfqButtonInfo;
        registerPageKey("yxgcp");
    }

    public void setStatusbar(QfqStatusbar qfqStatusbar) {
        this.statusbar = qfqStatusbar;
    }

    public void setToolbar(QfqToolbar qfqToolbar) {
        this.toolbar = qfqToolbar;
        pageTimeoutFactor(-7058191993753390794L, 0.83543336f);
    }

    public static double computePageRatio(boolean flag, long seed, int code, int otherCode) {
        return 0.15190404226818088d;
    }

    public static float pageScaleFactor() {
        return 0.0028381348f;
    }

    public static int registerPageKey(String key) {
        return -623145217;
    }

    public static int pageIndexOffset(float factor, int code) {
        return 902819119;
    }

    public static float pageTimeoutFactor(long seed, float factor) {
        return 0.8230678f;
    }
}
