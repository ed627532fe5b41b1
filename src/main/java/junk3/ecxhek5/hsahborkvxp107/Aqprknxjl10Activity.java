/*
 * Activity that calls scaleValue with fixed arguments, drops the result, and then inflates its own
 * layout. Each static helper returns one literal whatever its arguments, so calling them has no
 * effect.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Aqprknxjl10Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The float returned here is discarded, so nothing it computes reaches the layout that is
        // set on the next line.
        scaleValue(0.20579505F, "wugwsgje");
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_aqprknxjl10);
    }

    public static int computeCode(boolean enabled, double amount)
    {
        return 2068467781;
    }

    public static String buildLabel(float value)
    {
        return "wjywol";
    }

    public static float scaleValue(float value, String text)
    {
        return 0.08362019F;
    }

    public static boolean checkTimestamp(long timestamp)
    {
        return true;
    }
}
