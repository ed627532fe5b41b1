/*
 * Sets the content view from a layout and then calls computeTotal with a fixed long. Each static
 * helper ignores its arguments and returns a constant, so getAverage and getRatio always give the
 * same double, and computeLimit, computeOffset and computeTotal the same int.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class StatsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_sygivtgu9);
        computeTotal(8134703419031088042L);
    }

    public static double getAverage(String text){
        return 0.7725969872923927;
    }

    public static int computeTotal(long value){
        return 982682870;
    }

    public static int computeLimit(int number){
        return -1356090891;
    }

    public static int computeOffset(String text, int number, boolean flag, long value){
        return 1167399118;
    }

    public static double getRatio(){
        return 0.7644882468083763;
    }

}
