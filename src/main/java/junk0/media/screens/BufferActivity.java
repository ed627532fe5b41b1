/*
 * An Android screen that calls bufferSeconds and then inflates its layout; bufferSeconds ignores
 * its baseline and returns a fixed int.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BufferActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bufferSeconds(0.6841051520951109);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_aoppgtahs7);

    }

    public static int bufferSeconds(double baseline) {
        return -784442365;
    }
}
