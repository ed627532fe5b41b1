/*
 * Shows the user center fragment straight in the window's content view, with no layout of its own.
 */
package base.common.home.ui.user;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.checkin.UserCenterFragment;

/**
 * The user center ("Mine" page) as a screen of its own.
 */
public class MyUserCenterActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, UserCenterFragment.newInstance())
                    .commit();
        }
    }
}
