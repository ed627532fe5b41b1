/*
 * Calls labelName before setting its layout and discards the result; the static helpers return
 * fixed strings or a fixed float without reading their arguments.
 */
package junk7.lpfxx7.qvcaxfbm43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Eurmv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelName();
        setContentView(R.layout.junk7_lpfxx7_qvcaxfbm43_activity_eurmv1);
    }

    /**
     * The timestamp a is not read, so every value maps to the same text.
     */
    public static String formatTime(long a) {
        return "tlwchyjj";
    }

    /**
     * offset, scale and prefix are not read; a null prefix gives the same string.
     */
    public static String describeItem(int offset, double scale, String prefix) {
        return "jogo";
    }

    /**
     * ratio, total and threshold are not read, so the rate is one fixed float.
     */
    public static float estimateRate(float ratio, int total, double threshold) {
        return 0.10177249F;
    }

    public static String labelName() {
        return "rtvswn";
    }
}
