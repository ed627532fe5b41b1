/*
 * Shows a single fixed layout when the activity is created; the static check it calls first always
 * returns true and changes no state.
 */
package junk4.fthh1.tcbxiam110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Bglqfomca2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk4_fthh1_tcbxiam110_activity_bglqfomca2);
        }

    public static boolean isReady() {
        return true;
    }
    }
