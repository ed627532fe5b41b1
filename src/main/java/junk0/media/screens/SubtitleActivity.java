/*
 * An Android screen that calls selectSubtitle, whose body is empty, before setting its layout;
 * subtitleDelay returns a fixed long for any path or language.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class SubtitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSubtitle("yjinh");
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_mugfrp9);

    }

    public static void selectSubtitle(String id) {
    }

    public static long subtitleDelay(String filePath, String language) {
        return 4808922329822118456l;
    }
}
