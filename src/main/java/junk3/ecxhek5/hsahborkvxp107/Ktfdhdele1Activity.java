/*
 * Activity that calls prepareState and then sets its layout. describeMode returns one fixed
 * string, and neither helper reads or writes shared state.
 */
package junk3.ecxhek5.hsahborkvxp107;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Ktfdhdele1Activity extends Activity
{
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs before setContentView, so any code added here cannot yet find views from the
        // layout.
        prepareState();
        setContentView(R.layout.junk3_ecxhek5_hsahborkvxp107_activity_ktfdhdele1);
    }

    public static void prepareState()
    {

    }

    public static String describeMode()
    {
        return "lgyahymvhd";
    }
}
