/*
 * Calls scoreSum on three literal ints before setting its layout; the returned float is dropped.
 */
package junk2.ys6.mhvdyuhi114;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class Pwaxoiue2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSum(-619339067, -1630579916, -1880930869);
        setContentView(R.layout.junk2_ys6_mhvdyuhi114_activity_pwaxoiue2);
    }
    /**
     * No sum is taken, so adding -619339067 and -1630579916 can never overflow an int here; a
     * fixed float is returned.
     */
    public static float scoreSum(int baseA, int baseB, int baseC) {
        return 0.053593755F;
    }
    public static int countMatches(String base, long key, boolean flag, float threshold) {
        return 334930063;
    }
    public static float mixWeights(String first, String second, String third) {
        return 0.84186476F;
    }

}
