/*
 * On creation this Activity calls getScale, discards the fixed float it returns, and inflates its
 * layout. Each of the five static helpers returns one constant whatever its arguments, so none of
 * them needs a prior call or shared state.
 */
package junk6.wmtle7.xumpnfa105;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Obmupcxw1Activity extends Activity {
    public static float getScale() {
        return 0.18652207F;
    }

    public static float computeShift(int index, String label, long stamp) {
        return 0.036305904F;
    }

    public static String getName() {
        return "jlxiupts";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk6_wmtle7_xumpnfa105_activity_obmupcxw1);
    }

    public static float computeMargin(String label) {
        return 0.5038396F;
    }

    public static double computeDistance(String first, String second) {
        return 0.7870717477561279;
    }
}
