/*
 * Runs the app's start end to end under Robolectric against a server replacement shared by the
 * whole class. Tests launch the main activity and the splash, catch the splash's for-result
 * request and build the privacy screen from it, and pass its result back to the splash by hand.
 * AppStart supplies the waits for login and for conditions, finds shown views by their text and
 * swipes views into sight. startAfterConsent covers starts made after consent was given. The
 * server test stops the shared server and restarts it in a finally block.
 */
package app.start;

import static devtools.AppStart.awaitLogin;
import static devtools.AppStart.hasTabs;
import static devtools.AppStart.launchMain;
import static devtools.AppStart.openSplash;
import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvovia.quickviewdrama.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ads.nativefeed.ModulePagerView;
import app.core.host.main.MainActivity;
import app.feed.UserCenter;
import app.login.wechat.WeChatLoginManager;
import appserver.AppServer;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import branebex.rvfh0.rrpc6.splash.PrivacyActivity;
import devtools.AppStart;
import devtools.ManifestProviders;
import tools.CalendarTestProvider;

/**
 * The program's start as the launcher runs it: privacy screen on the first start, splash, main screen and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Shared by every test; the retry test replaces it with a newly started server.
     */
    private static AppServer server;
    private Application app;
    /**
     * Set by openPrivacy, so that the agreeing test can pass the privacy result back to the splash
     * together with its request.
     */
    private Intent privacyRequest;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer(server);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, because every test starts the app itself.
        ManifestProviders.installAll();
    }

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        AppStart.settle();
    }

    @Test
    public void firstStartShowsThePrivacyScreen() {
        // The main screen starts before the splash, so it can later be checked for having no pages
        // while privacy is still pending.
        MainActivity main = launchMain(app);
        DefaultSplashActivity splash = openSplash(app);

        // openPrivacy checks that the splash asked for the privacy screen with the right request
        // code and class, then builds that screen.
        PrivacyActivity privacy = openPrivacy(splash);

        // The notice, its box and both buttons show on a phone-size screen.
        View notice = privacy.getWindow().getDecorView();
        // Each text must be found as shown on the decor view; the last argument is false for the
        // two labels and true for the two buttons.
        assertNotNull(AppStart.findShown(notice, "本隐私政策将向您说明:", false));
        assertNotNull(AppStart.findShown(notice, "已阅读并同意", false));
        assertNotNull(AppStart.findShown(notice, "同意并继续", true));
        assertNotNull(AppStart.findShown(notice, "拒绝", true));
        // The pager must either be unset or hold no pages while consent is still pending.
        assertFalse(main.pager != null && main.pager.getPageSize() > 0);
    }

    @Test
    public void refusingShowsTheRefusalPageWithItsTitle() {
        launchMain(app);
        PrivacyActivity privacy = openPrivacy(openSplash(app));

        View notice = privacy.getWindow().getDecorView();
        AppStart.findShown(notice, "拒绝", true).performClick();
        // Idling runs the work the click posted before the refusal page's title is looked up.
        ShadowLooper.idleMainLooper();
        // The refusal title is looked up in the same decor view, so the refusal page replaces the
        // notice in the same window.
        assertNotNull(AppStart.findShown(notice, "隐私政策及权限说明", true));
    }

    @Test
    public void agreeingRunsTheSplashAndOpensTheMainScreenWithItsTabs() throws Exception {
        MainActivity main = launchMain(app);
        DefaultSplashActivity splash = openSplash(app);
        PrivacyActivity privacy = openPrivacy(splash);

        // The default channel ("0") is in the config's checked-privacy list: the box must be ticked first.
        View notice = privacy.getWindow().getDecorView();
        // Agreeing before the box is ticked must leave the privacy screen open.
        AppStart.findShown(notice, "同意并继续", true).performClick();
        assertFalse(privacy.isFinishing());
        // Tick the box, then agree again; only this second press may finish the screen.
        AppStart.findShown(notice, "已阅读并同意", false).performClick();
        AppStart.findShown(notice, "同意并继续", true).performClick();
        ShadowActivity shadowPrivacy = shadowOf(privacy);
        assertEquals(Activity.RESULT_OK, shadowPrivacy.getResultCode());
        // Robolectric does not pass results between activities by itself, so the recorded result
        // and the kept request intent are handed to the splash here.
        shadowOf(splash).receiveResult(privacyRequest, shadowPrivacy.getResultCode(), shadowPrivacy.getResultIntent());

        // After consent the splash logs in. The wait ends when the splash has finished and the
        // main screen has tabs.
        awaitLogin();
        waitFor(() -> splash.isFinishing() && hasTabs(main));
        // Consent is now recorded for the app, so a later start skips the privacy screen.
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        // The signed-in user is the one the server replacement made for this device.
        assertEquals(serverUserId(), UserCenter.getInstance().getUserInfo().id);
        // There is one bottom tab for each page.
        assertEquals(main.pager.getPageSize(), main.pager.getBottomTabView().getChildCount());
    }

    @Test
    public void withTheServerStoppedTheLoginFailsAndTheSplashOffersARetry() throws IOException {
        // With the server stopped the login request fails. The finally block restarts it even if
        // the wait times out, so that later tests have a server.
        server.stop();
        // Declared outside the try block so that the assertions after finally can use them.
        AppStart.Launch start;
        TextView status;
        try {
            start = AppStart.afterConsent(app);
            status = start.splash.findViewById(R.id.tv_status);
            // A failed login request leaves the state at 4, which is not "pending": the login button stays hidden.
            waitFor(() -> "加载失败，点击重试".equals(status.getText().toString()) && AppStart.shows(status));
        } finally {
            server = AppStart.startServer();
        }
        // After the failure the login manager is not initialized, the splash has not finished and
        // the main screen has no tabs.
        assertFalse(WeChatLoginManager.getInstance().isInitialized());
        assertFalse(start.splash.isFinishing() || hasTabs(start.main));

        // Tapping the progress container retries. With the restarted server the start must now
        // finish.
        start.splash.findViewById(R.id.ll_progress_container).performClick();
        awaitLogin();
        waitFor(() -> start.splash.isFinishing() && hasTabs(start.main));
    }

    @Test
    public void laterStartGoesStraightToSplashAndMain() {
        // A start after consent already checks that the privacy screen is never requested.
        MainActivity main = startAfterConsent();

        assertTrue(hasTabs(main));
    }

    /** Native graphics: the titles' text is measured as on a phone (the legacy mode makes a character a pixel wide). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTabOpensItsPage() {
        // The pager comes from a start made after consent; titles collects each bottom tab's label
        // in tab order.
        ModulePagerView pager = startAfterConsent().pager;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getBottomTabView().getChildCount(); i++) {
            titles.add(((TextView) pager.getBottomTabView().getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // The exact label order of all 18 tabs.
        assertEquals(Arrays.asList("剧场", "短剧", "短剧首页", "视频", "新闻", "直播预告", "直播", "小说", "快手", "快手剧场", "活动",
                "来电秀", "铃声", "虚拟来电", "搜索", "本地视频", "福利", "我的"), titles);

        // From the last tab back to the first (the one shown at the start). The bar scrolls sideways: a finger
        // swipes each tab in, and its title shows whole, on one line.
        for (int i = pager.getPageSize() - 1; i >= 0; i--) {
            // before is the page showing when this step begins, compared again after the click.
            Fragment before = pager.getModuleAt(pager.getCurPageIndex()).getFragment();
            TextView title = pager.getBottomTabView().getChildAt(i).findViewById(R.id.tv_name);
            Rect shown = new Rect();
            // swipeIn must succeed, and the visible rect must then match the view's full width and
            // height with the text on one line. A clipped or wrapped title fails with its own text
            // as the message.
            assertTrue(titles.get(i), AppStart.swipeIn(title) && title.getGlobalVisibleRect(shown) && title.getLineCount() == 1
                    && shown.width() == title.getWidth() && shown.height() == title.getHeight());
            pager.getBottomTabView().getChildAt(i).performClick();
            // tab holds i as an effectively final copy for the lambdas.
            int tab = i;
            // Waits until the pager has switched and the new page's fragment has a view.
            waitFor(() -> pager.getCurPageIndex() == tab && pager.getModuleAt(tab).getFragment().getView() != null);
            // One more idle runs work posted once the view existed, before the showing state is
            // read.
            ShadowLooper.idleMainLooper();
            Fragment page = pager.getModuleAt(tab).getFragment();
            // The module must report showing, and its fragment must be added and not hidden.
            assertTrue(titles.get(tab), pager.getModuleAt(tab).isShowing() && page.isAdded() && !page.isHidden());
            // The previous page must be hidden unless it is the same page, as when the current tab
            // is clicked again.
            assertTrue(titles.get(tab), before == page || before.isHidden());
        }
    }

    @Test
    public void calendarRemindersAreAddedAfterTheStartWhenTheServerAsks() {
        // Registers a test calendar provider under the calendar authority and grants read and
        // write permission, so the app may add events after it starts.
        Robolectric.setupContentProvider(CalendarTestProvider.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");

        startAfterConsent();

        // Waits until 7 events exist, then expects the same number of reminders, 7.
        waitFor(() -> count(CalendarContract.Events.CONTENT_URI) == 7);
        assertEquals(7, count(CalendarContract.Reminders.CONTENT_URI));
    }

    private int count(Uri table) {
        // try-with-resources closes the cursor after its rows are counted.
        try (Cursor rows = app.getContentResolver().query(table, null, null, null, null)) {
            return rows.getCount();
        }
    }

    /** A start after the privacy policy was agreed to on an earlier one. */
    private MainActivity startAfterConsent() {
        // afterConsent starts the splash and the main screen with the policy already agreed.
        AppStart.Launch start = AppStart.afterConsent(app);
        // Robolectric keeps one list of every start (plain ones with request code -1): none may be the privacy screen.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(start.splash).getNextStartedActivityForResult()) != null; ) {
            // Draining the list checks every recorded start, not only the first one.
            assertNotEquals(PrivacyActivity.REQUEST_CODE, r.requestCode);
        }
        awaitLogin();
        waitFor(() -> start.splash.isFinishing() && hasTabs(start.main));
        return start.main;
    }

    private static String serverUserId() throws Exception {
        // Reads the user straight from the server's getuser endpoint and returns model.id from the
        // JSON, which the test compares with the signed-in user.
        try (InputStream in = new URL(server.getBaseUrl() + "v1/getuser").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("model").getString("id");
        }
    }

    private PrivacyActivity openPrivacy(DefaultSplashActivity splash) {
        // The next for-result start recorded on the splash must exist, carry the privacy request
        // code and target PrivacyActivity.
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(PrivacyActivity.REQUEST_CODE, request.requestCode);
        assertEquals(PrivacyActivity.class.getName(), request.intent.getComponent().getClassName());
        // The intent is kept so the splash can later receive the result for this request.
        privacyRequest = request.intent;
        // setup runs create, start and resume, so the returned screen is already showing.
        return Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup().get();
    }
}
