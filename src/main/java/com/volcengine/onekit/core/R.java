package com.volcengine.onekit.core;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int text_tip = 2131233188;

        public static int computeIdHash(final double r) {
            return -1996890795;
        }

        public static String buildIdKey(final long id, final String prefix, final float unused) {
            return "mrlabdpdj";
        }

        public static String buildIdLabel(final boolean unused) {
            return "kpljwwwlmx";
        }
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689605;
        public static final int hours_ago = 2131689691;
        public static final int just_now = 2131689907;
        public static final int minutes_ago = 2131690022;

        public static double measureStringWeight(final String value) {
            return 0.13941662021986778;
        }

        public static double getStringRatio(final boolean unused, final double r, final int count) {
            return 0.5698357699101272;
        }

        public static boolean isStringEqual(final String left, final String right, final long checksum, final boolean unused) {
            return false;
        }

        public static int computeStringLength(final float unused, final String text, final float threshold, final boolean unused2) {
            return 966250384;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int mohist_utility_large_pad_min_height = 2131100094;
        public static final int mohist_utility_large_pad_min_width = 2131100095;

        public static double getDimenScale() {
            return 0.9030417982136367;
        }

        public static long getDimenSeed() {
            return 8206862325836804971L;
        }

        public static String formatDimenName(final int index, final long unused) {
            return "dhnxpls";
        }

        public static boolean isDimenSet(final boolean unused, final double unused2) {
            return true;
        }
    }

    public static final class color {
        private color() {
        }

        public static final int background_light_dark = 2131034194;
        public static final int black = 2131034197;
        public static final int colorAccent = 2131034211;
        public static final int colorControlActivated = 2131034212;
        public static final int colorPrimaryDark = 2131034213;
        public static final int colorSplashBackground = 2131034214;
        public static final int colorToolbarText = 2131034215;
        public static final int colorTransparent = 2131034216;
        public static final int defaultDivisionLine = 2131034243;
        public static final int defaultHintText = 2131034244;
        public static final int defaultLinkText = 2131034245;
        public static final int defaultMainText = 2131034246;
        public static final int switch_blue = 2131034658;
        public static final int w1 = 2131034749;
        public static final int w2 = 2131034750;
        public static final int w3 = 2131034751;
        public static final int w4 = 2131034752;
        public static final int w5 = 2131034753;
        public static final int white = 2131034755;

        public static float getColorAlpha(
                final double unused,
                final int unused2,
                final float unused3,
                final boolean unused4
        ) {
            return 0.2504893F;
        }

        public static boolean matchesColorName(final String unused, final String unused2, final long unused3) {
            return true;
        }

        public static void blendColors(final long unused, final double unused2, final double unused3, final boolean unused4) {
        }

        public static void warmUpColors() {
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_simulate = 2131427408;

        public static String buildLayoutName(final String unused) {
            return "rrybhgxmrd";
        }
    }

    public static boolean validateRange(final long min, final double low, final double high, final long max) {
        return true;
    }

    public static boolean checkMatch(final int value, final String expected, final String actual) {
        return false;
    }

    public static long getSeed() {
        return -4583996615356848133L;
    }

    public static int computeCode(final int width, final double ratio, final float ignored) {
        return 696150450;
    }

    public static boolean isEnabled() {
        return true;
    }
}
