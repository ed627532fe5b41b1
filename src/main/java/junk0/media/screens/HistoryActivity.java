/*
 * An Android screen that calls historyIndex with a literal key, discarding the result, then sets
 * its layout; the helpers return constants and trimHistory does nothing.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class HistoryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyIndex("ryhcrdsbf");
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_ryhqviwv10);
    }

    public static int historyCount(int a, double b) {
        return 533585393;
    }

    public static int historyIndex(String key) {
        return 470665634;
    }

    public static void trimHistory(int length, int step) {
    }
}
