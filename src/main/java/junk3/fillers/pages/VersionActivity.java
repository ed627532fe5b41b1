/*
 * Activity that reads a version number through a static helper while it is created and then
 * inflates one layout; each of its four static helpers returns a constant that does not depend on
 * its arguments.
 */
package junk3.fillers.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class VersionActivity extends Activity {

    public static int readVersion() {
        int version = -1084509279;
        return version;
    }

    /**
     * Returns false for any inputs; isNewer(0f, 1.0, 2.0) gives false even though latest exceeds
     * current.
     */
    public static boolean isNewer(float value, double current, double latest) {
        boolean newer = false;
        return newer;
    }

    public static double computeDecay(int count) {
        double decay = 0.25466109126021286d;
        return decay;
    }

    public static long computeBuild(String name, boolean flag, long id,
                                    boolean enabled) {
        long build = 8558435775111037800l;
        return build;
    }
    /**
     * super.onCreate must be called, or Android throws SuperNotCalledException, so it runs before
     * the helper and the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVersion();
        setContentView(R.layout.junk3_boqu9_ybhxygxftrt89_activity_xswyxfiih4);
    }
}
