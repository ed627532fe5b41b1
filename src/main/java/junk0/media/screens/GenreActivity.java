/*
 * An Android screen that only inflates its layout in onCreate; onCreate calls none of the static
 * helpers, and they ignore their arguments and return constants.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class GenreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_bnfhes1);
    }

    public static int genreRank(double threshold, String id, float ratio, String identifier) {
        return -1975648594;
    }

    public static boolean hasSubgenre(long age, double level, int retries, float response) {
        // 43 < 39 is false, so this always returns false.
        return 43 < 39;
    }

    public static double popularityScore() {
        return 0.7024542881847501;
    }
}
