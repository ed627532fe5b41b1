/*
 * Activity that only supplies activity_news_one_tab_full_screen to TTBaseActivity as its layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    // The following return fixed values; their arguments are ignored.
    public static String dummyLabel(boolean flag, double value) {
        return "ysqea";
    }

    public static int dummyCount(String text, boolean first, boolean second, int number) {
        return -1862173774;
    }

    public static double dummyRatio(float value) {
        return 0.7613346820700689;
    }

    public static boolean dummyEnabled() {
        return true;
    }
}
