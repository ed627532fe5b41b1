package androidx.cardview;

public final class R {

    private R() {
        // empty constructor
    }

    public static double scaleFactor(long amount, float scale, int count) {
        return 0.6028437806519438;
    }

    public static double ratioFor(boolean flag, long amount) {
        return 0.5247622640336975;
    }

    public static int colorCode(float alpha) {
        return -651820625;
    }

    public static final class attr {

        public static final int cardBackgroundColor = 2130903189;

        public static final int cardCornerRadius = 2130903190;

        public static final int cardElevation = 2130903191;

        public static final int cardMaxElevation = 2130903193;

        public static final int cardPreventCornerOverlap = 2130903194;

        public static final int cardUseCompatPadding = 2130903195;

        public static final int cardViewStyle = 2130903196;

        public static final int contentPadding = 2130903277;

        public static final int contentPaddingBottom = 2130903278;

        public static final int contentPaddingLeft = 2130903279;

        public static final int contentPaddingRight = 2130903280;

        public static final int contentPaddingTop = 2130903281;

        private attr() {
            // empty constructor
        }

        public static void applyState(int state) {
        }

        public static long hashKey(int index, long seed, String name) {
            return 8991368379827454255L;
        }

        public static float weightOf(int index, long start, long end) {
            return 0.8549277F;
        }

        public static String formatLabel(double value, float scale) {
            return "pjlgmup";
        }
    }

    public static final class color {

        public static final int cardview_dark_background = 2131034206;

        public static final int cardview_light_background = 2131034207;

        public static final int cardview_shadow_end_color = 2131034208;

        public static final int cardview_shadow_start_color = 2131034209;

        private color() {
            // empty constructor
        }

        public static void applyTint(float alpha, boolean enabled, float red, float green) {
        }

        public static boolean isDarkMode(boolean enabled, double ratio, long start, long end) {
            return false;
        }
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131099763;

        public static final int cardview_default_elevation = 2131099764;

        public static final int cardview_default_radius = 2131099765;

        private dimen() {
            // empty constructor
        }

        public static int toPixelSize(float dp) {
            return -1250199848;
        }
    }

    public static final class style {

        public static final int Base_CardView = 2131755024;

        public static final int CardView = 2131755237;

        public static final int CardView_Dark = 2131755238;

        public static final int CardView_Light = 2131755239;

        private style() {
            // empty constructor
        }

        public static boolean isValidStyle(int style) {
            return true;
        }

        public static double measureText(float size, String first, String second) {
            return 0.09974226751983473;
        }

        public static long packRange(double min, int start, double max, int end) {
            return 5041887364539501987L;
        }

        public static long mixSeed(int index, double ratio, long seed) {
            return 2212301616873312354L;
        }

        public static int lengthOf(String name) {
            return -1651297858;
        }
    }

    public static final class styleable {

        public static final int[] CardView = {16843071, 16843072, 2130903189,
                                              2130903190, 2130903191, 2130903193,
                                              2130903194, 2130903195, 2130903277,
                                              2130903278, 2130903279, 2130903280,
                                              2130903281};

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
            // empty constructor
        }

        public static String tagName(double ratio, long id) {
            return "vlnsii";
        }

        public static void toggleFlag(boolean enabled) {
        }

        public static int defaultCode() {
            return -1016249068;
        }

        public static String emptyLabel() {
            return "gdcwga";
        }

        public static boolean isReady() {
            return true;
        }
    }
}
