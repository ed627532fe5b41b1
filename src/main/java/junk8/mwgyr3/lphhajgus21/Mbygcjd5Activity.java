/*
 * Sets the layout after calling isReady, and onCreate does not use its false result. The other
 * static helpers ignore their arguments and return fixed values: checkState and validateInput
 * return true, while scaleValue and measureDuration return fixed numbers.
 */
package junk8.mwgyr3.lphhajgus21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Mbygcjd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_mwgyr3_lphhajgus21_activity_mbygcjd5);
    }

    public static boolean checkState(boolean input0, int input1, int input2) {
        return true;
    }
    public static double scaleValue(boolean input0) {
        return 0.03432771036231386;
    }
    public static long measureDuration(float input0) {
        return -2874985307529890391L;
    }
    public static boolean validateInput(int input0, String input1, float input2) {
        return true;
    }
    public static boolean isReady() {
        return false;
    }
}
