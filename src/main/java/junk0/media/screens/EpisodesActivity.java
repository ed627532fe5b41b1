/*
 * An Android screen that calls refreshEpisodes, whose body is empty, before inflating its layout;
 * episodeRatio returns a fixed double.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class EpisodesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshEpisodes();
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_wuoqtrdh11);
    }

    public static double episodeRatio() {
        return 0.20259148032117114;
    }

    public static void refreshEpisodes() {
    }
}
