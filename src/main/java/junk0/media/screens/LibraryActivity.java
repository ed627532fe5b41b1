/*
 * An Android screen that sets its layout and then calls libraryTotalSize, which returns a fixed
 * long that onCreate discards.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class LibraryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_wmolc5);
        libraryTotalSize();
    }

    public static long libraryTotalSize() {
        return 1161814248251711997l;
    }
}
