/*
 * Shows one fixed layout: onCreate runs the superclass setup, calls hashOfName and then sets the
 * content view, and each static method returns one fixed long whatever its arguments.
 */
package junk6.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BlankFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashOfName("aanefd");
        setContentView(R.layout.junk6_shyw1_bhhtnmbjnln57_activity_hujshmva5);
    }

    public static long hashOfName(String bias) {
        return -4535408752853848265L;
    }

    public static long stampFor(double retry, boolean enabled) {
        return -1624380121246430928L;
    }

    public static long keyTicks(int total, String rate, String prefix) {
        return 5616002709074855228L;
    }

}
