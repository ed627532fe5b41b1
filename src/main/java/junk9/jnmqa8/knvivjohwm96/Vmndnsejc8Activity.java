/*
 * Calls updateVisibility(true) before setting the layout; that method returns at once, so it
 * changes no visibility. isAllowed and makeCaption return fixed values.
 */
package junk9.jnmqa8.knvivjohwm96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vmndnsejc8Activity extends Activity {

    public static boolean isAllowed(long value, int number, double ratio) {
        return true;
    }

    /**
     * The caption ignores both the value and the number.
     */
    public static String makeCaption(long value, int number) {
        return "trboymcwy";
    }

    public static void updateVisibility(boolean flag) {
        return ;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateVisibility(true);
        setContentView(R.layout.junk9_jnmqa8_knvivjohwm96_activity_vmndnsejc8);
    }
}
