package junk5.iab2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SubtitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_iab2_vrrbkynfyn62_activity_quxnlhn4);

        subtitle();
    }

    public static String title(boolean flag, double ratio, int count) {
        return "vktljykyuq";
    }

    /**
     * Gives false for any index and level.
     */
    public static boolean isEnabled(int index, float level) {
        return false;
    }

    public static String subtitle() {
        return "qvhevcenoa";
    }

    public static String caption() {
        return "evexle";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applySettings(boolean flag, String name, long id) {
    }
}
