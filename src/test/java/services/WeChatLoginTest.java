/*
 * Stores the privacy and one-time login flags, sets the ad tag on the login manager's SDK config,
 * and opens the splash the way a launcher start of MainActivity leads to it. The test then taps
 * the login button on a Robolectric device, where the login app is not installed. The tap must
 * show the not-installed toast, switch the status line to the retry text, show the button again
 * and leave the splash open.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvovia.quickviewdrama.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.host.main.MainActivity;
import app.login.wechat.WeChatLoginManager;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import devtools.ManifestProviders;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** WeChat login on a device without WeChat: the failure reaches the splash, which offers the login again. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        ServerSupport.stop();
    }

    @Test
    public void loginWithoutWeChatReportsTheFailureToTheSplashWhichGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
        // Marks the privacy notice as shown and the one-time login flag as set before the splash
        // opens.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putBoolean(app, "login_with_wx_once", true);
        WeChatLoginManager.getInstance().getSdkConfig().setAdTag("wx0123456789abcdef");
        DefaultSplashActivity splash = openSplash(app);
        CheckBox agree = splash.findViewById(R.id.cb_privacy);
        // The consent checkbox may be absent from the layout, so it is ticked only when it is
        // found.
        if (agree != null) {
            agree.setChecked(true);
        }

        splash.findViewById(R.id.btn_wx_login).performClick();

        // Waits for two things: the login button visible again, and the login state at 3, the
        // value the test expects after the failure.
        ServerSupport.waitFor(() -> splash.findViewById(R.id.btn_wx_login).getVisibility() == View.VISIBLE
                && WeChatLoginManager.getInstance().getLoginState() == 3);
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("微信登录失败, 点击重试", ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
        // The splash must stay open so the user can retry.
        assertFalse(splash.isFinishing());
    }

    private static DefaultSplashActivity openSplash(Application app) {
        // A launcher intent for MainActivity; the test relies on the main screen starting the
        // splash in response.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Skips other started activities until the splash intent comes up.
        while (next != null && !DefaultSplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return Robolectric.buildActivity(DefaultSplashActivity.class, next).setup().get();
    }
}
