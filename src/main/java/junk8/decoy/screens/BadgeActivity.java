/*
 * Displays one layout after onCreate calls getBadge. getBadge ignores its long and float arguments
 * and always returns the same string, so the call leaves the screen unchanged.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.quickviewdrama.R;

public class BadgeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadge(8143195751312326427L, 0.83198875F);
        setContentView(R.layout.junk8_auega6_kwmmllrxcbjoq82_activity_itsdvlhvi8);
    }

    public static String getBadge(long value, float factor){
        return "mruxdfbdu";
    }

}
