/*
 * Hosts the personal settings screen. The layout provides a container, and onContentReady adds the
 * fragment from createUserSettingFragment under the tag "userSettingFragment". A subclass can swap
 * in another fragment by overriding that method; returning null leaves the container empty.
 */
package welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.module.main.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

/**
 * 个人设置界面
 */
public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeDelay(0.6286605F, 220196621);
        // initNavigationBack runs on every onStart, so the back navigation is set up again each
        // time the activity becomes visible.
        initNavigationBack();
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createUserSettingFragment();
        computeDelay(0.002210319F, -1566002394);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public static String buildTag(float appVersion, int threshold, boolean enabled, int random) {
        return "qnpenbff";
    }

    /**
     * The default fragment is UserSettingFragment.newInstance(). Subclasses override this to host
     * a different settings fragment.
     */
    public Fragment createUserSettingFragment() {
        return UserSettingFragment.newInstance();
    }

    public static int computeDelay(float adxPrice, int idx) {
        return -1799437159;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }
}
