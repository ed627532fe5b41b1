/*
 * Creates a screen by calling readRatio and then inflating its layout. The static helpers ignore
 * their arguments and hold no state: each returns a fixed constant or does nothing, so calling
 * them in any order gives the same results.
 */
package junk2.ovkq2.mvtkhtpqr66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bygqk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            readRatio();
        setContentView(R.layout.junk2_ovkq2_mvtkhtpqr66_activity_bygqk3);
        
    }

    public static double readRatio() {
        return 0.2792985586250619;
    }

    public static void applyDelay(float ratio, long mode, boolean delta) {
        
        }

    public static int computeCode(int size, boolean rate, int limit, float seed) {
        return 122421161;
    }

    public static String formatTag(double count, String ratio) {
        
        return "wiyfrg";
    }

    public static long readStamp() {
        return 3543085128346036492L;
    }
}
