/*
 * Shows one fixed layout; onCreate calls deadlineFor and drops its result before setting the
 * content view.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineFor(-1332660205);
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_sdeqp1);
    }

    /**
     * Has an empty body, so calling it with any float does nothing.
     */
    public static void waitFrames(float flag) {
    }

    public static long deadlineFor(int value) {
        return -704768554621098750L;
    }

}
