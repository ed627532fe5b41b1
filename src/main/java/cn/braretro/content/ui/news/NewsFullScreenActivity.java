/*
 * Activity that only supplies activity_news_full_screen to TTBaseActivity as its layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_full_screen;
    }

    /**
     * Returns a fixed value; the argument is ignored. applyScale below has an empty body.
     */
    public static long dummyLong(int value) {
        return 1792884420341259128L;
    }

    public static void applyScale(double value) {
    }
}
