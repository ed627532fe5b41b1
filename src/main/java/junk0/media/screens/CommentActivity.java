/*
 * An Android screen that sets its layout and then calls postComment, which ignores its arguments
 * and always returns true.
 */
package junk0.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class CommentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tgyrs9_jbxwnke63_activity_bdstm4);
        postComment("bpwig", 748313571, 0.895481943091257);
    }

    public static boolean postComment(String seed, int base, double noise) {
        return true;
    }
}
