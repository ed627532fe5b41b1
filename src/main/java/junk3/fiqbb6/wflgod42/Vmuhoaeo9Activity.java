/*
 * Activity that inflates its layout and then calls readCount, ignoring the int. The other helpers
 * return fixed values regardless of their arguments and read no fields.
 */
package junk3.fiqbb6.wflgod42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Vmuhoaeo9Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fiqbb6_wflgod42_activity_vmuhoaeo9);
        readCount();
    }

    public static float readScale()
    {
        return 0.30390054F;
    }

    /**
     * text, value and time are not compared against any window, so this returns false even for a
     * null text.
     */
    public static boolean checkWindow(String text, float value, long time)
    {
        return false;
    }

    public static int readCount()
    {
        return -1463834364;
    }

    public static String buildSuffix(float value)
    {
        return "irhncoear";
    }

    /**
     * Both true and false map to the same negative int.
     */
    public static int codeForFlag(boolean flag)
    {
        return -1742525374;
    }
}
