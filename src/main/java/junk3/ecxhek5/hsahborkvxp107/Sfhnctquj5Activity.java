/*
 * Activity that inflates its layout and then calls loadTitle, discarding the string. The static
 * helpers share no state, and each returns a fixed value whatever its arguments.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Sfhnctquj5Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_sfhnctquj5);
        loadTitle();
    }

    public static String loadTitle()
    {
        return "wwmsngvdet";
    }

    public static boolean isActive()
    {
        return true;
    }

    /**
     * Neither float nor count reaches the result, so zero or negative inputs still return the same
     * short string.
     */
    public static String composeText(float first, int count, float second)
    {
        return "dau";
    }

    public static long readOffset()
    {
        return -5832661341693736784L;
    }
}
