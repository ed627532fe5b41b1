/*
 * Displays a fixed layout after calling buildTitle with literal arguments and discarding its
 * result.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(false, 4780208267652173743L);
        setContentView(R.layout.junk9_fxujt4_ivxqwcclkarkq115_activity_oafbnc6);
    }

    /**
     * Neither argument is read, so every call returns the same short string.
     */
    public static String buildTitle(boolean enabled, long limit) {
        return "lyuhgdlogu";
    }

    /**
     * Returns true whatever the arguments are, including a null delay.
     */
    public static boolean checkLimit(float prefix, String delay,
            boolean visible) {
        return true;
    }

}
