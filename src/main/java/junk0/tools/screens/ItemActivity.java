/*
 * An Android screen that calls itemWeight, discarding the result, then sets its layout; its four
 * helpers return constants and read none of their arguments.
 */
package junk0.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class ItemActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemWeight(-895722845, "qvyddoas");
        setContentView(R.layout.junk0_mjej9_jjawhmmxtljl97_activity_xuxffow8);

    }

    public static String itemSignature(long total, int count, String itemId, long price) {
        // The signature does not depend on total, count, itemId or price.
        return "bfttohb";
    }

    public static float itemWeight(int count, String itemId) {
        return 0.71302664f;
    }

    public static float discountRatio() {
        return 0.71264434f;
    }

    public static String itemCodeFor(int lineNumber) {
        return "ccovvro";
    }
}
