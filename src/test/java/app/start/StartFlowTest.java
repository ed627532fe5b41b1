package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvovia.quickviewdrama.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import adconfig.AdCallback;
import ads.nativefeed.ModulePagerView;
import app.core.host.main.MainActivity;
import app.login.wechat.WeChatLoginManager;
import appserver.AppServer;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import branebex.rvfh0.rrpc6.splash.PrivacyActivity;
import devtools.ManifestProviders;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The program's start as the launcher runs it: privacy screen on the first start, splash, main screen and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private static AppServer server;
    private Application app;
    private Intent privacyRequest;

    /** The app talks to the server replacement (property appserver.url), set before the Application starts. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new AppServer().start(0);
        System.setProperty("appserver.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("appserver.url");
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
    }

    @Test
    public void firstStartShowsThePrivacyScreen() {
        MainActivity main = launchMain();
        DefaultSplashActivity splash = openSplash();

        PrivacyActivity privacy = openPrivacy(splash);

        assertEquals("同意并继续", ((TextView) privacy.findViewById(R.id.tv_positive)).getText().toString());
        assertFalse(main.pager != null && main.pager.getPageSize() > 0);
    }

    @Test
    public void agreeingRunsTheSplashAndOpensTheMainScreenWithItsTabs() {
        MainActivity main = launchMain();
        DefaultSplashActivity splash = openSplash();
        PrivacyActivity privacy = openPrivacy(splash);

        // The default channel ("0") is in the config's checked-privacy list: the box must be ticked first.
        privacy.findViewById(R.id.tv_positive).performClick();
        assertFalse(privacy.isFinishing());
        privacy.findViewById(R.id.cb_privacy).performClick();
        privacy.findViewById(R.id.tv_positive).performClick();
        ShadowActivity shadowPrivacy = shadowOf(privacy);
        assertEquals(Activity.RESULT_OK, shadowPrivacy.getResultCode());
        shadowOf(splash).receiveResult(privacyRequest, shadowPrivacy.getResultCode(), shadowPrivacy.getResultIntent());

        answerLogin();
        waitFor(() -> splash.isFinishing() && hasTabs(main));
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        assertEquals(main.pager.getPageSize(), main.pager.getBottomTabView().getChildCount());
    }

    @Test
    public void laterStartGoesStraightToSplashAndMain() {
        MainActivity main = startAfterConsent();

        assertTrue(hasTabs(main));
    }

    @Test
    public void tappingATabShowsThatModulesPage() {
        MainActivity main = startAfterConsent();
        ModulePagerView pager = main.pager;
        assertTrue(pager.getPageSize() > 1);
        int other = pager.getCurPageIndex() == 0 ? 1 : 0;
        Fragment before = pager.getModuleAt(pager.getCurPageIndex()).getFragment();

        pager.getBottomTabView().getChildAt(other).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(other, pager.getCurPageIndex());
        assertTrue(pager.getModuleAt(other).isShowing());
        Fragment page = pager.getModuleAt(other).getFragment();
        assertTrue(page.isAdded() && !page.isHidden());
        assertTrue(before.isHidden());
    }

    /** A start after the privacy policy was agreed to on an earlier one. */
    private MainActivity startAfterConsent() {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        MainActivity main = launchMain();
        DefaultSplashActivity splash = openSplash();
        // Robolectric keeps one list of every start (plain ones with request code -1): none may be the privacy screen.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(splash).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(PrivacyActivity.REQUEST_CODE, r.requestCode);
        }
        answerLogin();
        waitFor(() -> splash.isFinishing() && hasTabs(main));
        return main;
    }

    private MainActivity launchMain() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private DefaultSplashActivity openSplash() {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !DefaultSplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen was not started", next);
        return Robolectric.buildActivity(DefaultSplashActivity.class, next).setup().get();
    }

    private PrivacyActivity openPrivacy(DefaultSplashActivity splash) {
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(PrivacyActivity.REQUEST_CODE, request.requestCode);
        assertEquals(PrivacyActivity.class.getName(), request.intent.getComponent().getClassName());
        privacyRequest = request.intent;
        return Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup().get();
    }

    /**
     * The splash goes on once the login has answered. The login goes to the ad SDK's server (ApiClient), whose
     * address and path are hidden strings (""), so here it always fails: once that failure has landed, the test
     * gives the answer that server would give, through the manager's own result call.
     */
    private static void answerLogin() {
        AtomicBoolean failed = new AtomicBoolean();
        WeChatLoginManager.getInstance().addCallback(new AdCallback() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onResult(boolean success) {
                failed.set(!success);
            }
        });
        waitFor(failed::get);
        WeChatLoginManager.getInstance().notifyInitResult(true, null);
    }

    private static boolean hasTabs(MainActivity main) {
        return main.pager != null && main.pager.getPageSize() > 0;
    }

    /** Runs the main looper, its clock with it (and lets background work land) until done holds, at most 10 s. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
