package web;

import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import ad.config2.AppConfig;
import ad.config2.PageConfig;
import ads.data.detail.PackageInfo2;
import app.core.host.main.MainActivity;
import app.device.AppInfoUtil;
import app.jsbridge.WebAppBridge;
import app.module.TabManager;
import app.system.ToolboxManager;
import app.webview.WebViewFragment;
import appserver.AppServer;
import com.bytedance.ies.xbridge.base.runtime.utils.JsonUtils;
import devtools.AppStart;
import devtools.ManifestProviders;
import feature.speedup.page.ui.web.SpeedupWebFragment;
import qfq.web.fragment.CommonWebActivity;
import web.ad.PhoneInfoBridge;
import web.ad.WebAdBridge;

/**
 * The web pages as the app shows them: the QFQ_WEB tab of the main screen (its X5 WebView falls
 * back to the system WebView, whose Robolectric shadow records what it is asked to load) and the
 * pages' JS bridges, called the way a page calls them: "DRQFQ" (the tab's WebAdBridge) and the
 * bridge under the hidden, empty name (WebAppBridge).
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    private static AppServer server;
    private Application app;
    private MainActivity main;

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
        ManifestProviders.installAll();
        // The tab's last page is kept in MMKV under a hidden key (""); the MMKV stand-in keeps its store from
        // earlier test classes, which write other types there.
        MMKV.defaultMMKV().removeValueForKey("");
        main = startWithWebTab();
    }

    @After
    public void tearDown() {
        TabManager.getInstance().setBottomNavigationList(null);
    }

    @Test
    public void theWebTabLoadsThePageOfItsModuleFromTheServer() throws IOException {
        // The tab's arguments are read under hidden keys, so it first shows its default page; the
        // page then asks for a reload and the tab loads the page its module config names.
        drqfq().reloadPage();
        idle();

        assertEquals(tabUrl(), page().getLastLoadedUrl());
        assertTrue(fetch(tabUrl()).contains("<h1>page activity</h1>"));
    }

    @Test
    public void theWebTabStartsAgainAtThePageItLastLoaded() {
        drqfq().reloadPage();
        idle();

        main = startWithWebTab();

        assertEquals(tabUrl(), page().getLastLoadedUrl());
    }

    @Test
    public void aPageOpenedFromTheWebTabIsAPageOfTheServer() throws IOException {
        String url = server.getBaseUrl() + "page/account/cashout";

        drqfq().openInnerWeb(url, "提现");
        idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("ext_webView_from_url"));
        assertTrue(fetch(url).contains("<h1>page account cashout</h1>"));
    }

    @Test
    public void thePageStoresAndReadsItsData() {
        WebAppBridge bridge = (WebAppBridge) page().getJavascriptInterface("");

        bridge.writeData("score", "42");
        assertEquals("42", bridge.readData("score"));
        bridge.removeData("score");
        assertNull(bridge.readData("score"));
    }

    @Test
    public void aToastAskedForByThePageIsShown() {
        // WebJsBridge and WebAppBridge are both registered under the same hidden (empty) name, so a
        // page reaches WebAppBridge there; the fragment still holds its WebJsBridge.
        WebViewFragment.adBridgeOf(webTab()).showToastWithType(1, "已领取");

        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageOpensAnotherModuleOfTheMainScreen() {
        drqfq().switchTab("QFQ_SETTING_V2");
        idle();

        assertEquals(1, main.pager.getCurPageIndex());
        assertTrue(main.pager.getModuleAt(1).isShowing());
    }

    @Test
    public void aRewardVideoAskedForByThePageAnswersThePage() {
        drqfq().openMixVideoAd("10", "1");

        waitFor(() -> String.valueOf(page().getLastLoadedUrl()).startsWith("javascript:openVideoAd("));
    }

    @Test
    public void thePagesUpdateCheckDownloadsTheServersNewerVersionAndAsksForItsInstall() throws Exception {
        // androidx's FileProvider keeps the directories of the first test that used it in a static cache, which
        // Robolectric keeps from test to test while it gives each test new directories: let it read this test's.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();

        drqfq().checkUpdate();

        Intent[] install = new Intent[1];
        waitFor(() -> install[0] != null || (install[0] = nextInstall()) != null);
        assertEquals("content://" + app.getPackageName() + ".component.fileprovider/update/app-1.1.apk", install[0].getDataString());
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(new File(app.getCacheDir(), "update/app-1.1.apk")))) {
            assertEquals("version.txt", apk.getNextEntry().getName());
            assertEquals("apk/app-1.1.apk", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void thePagesUpdateCheckSaysSoWhenTheServerHasNoNewerVersion() {
        server.setLatestVersion(AppInfoUtil.getVersionName(app));
        try {
            drqfq().checkUpdate();
            waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.setLatestVersion(null);
        }
        assertNull(nextInstall());
    }

    @Test
    public void backFirstWalksThePageHistoryThenWhatThePageClaims() {
        ShadowWebView page = page();
        page.pushEntryToHistory(server.getBaseUrl() + "page/activity");
        page.pushEntryToHistory(server.getBaseUrl() + "page/activity/rule");

        main.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());

        // The page takes the back key: the next press stays in the page.
        drqfq().registerOnBackPressedListen();
        idle();
        int toasts = ShadowToast.shownToastCount();
        main.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The page is done with it: the press goes on to the main screen ("press again to leave").
        drqfq().onBackPressedFinished();
        idle();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theXbridgeJsonHelperReadsAPageConfig() {
        PageConfig config = JsonUtils.INSTANCE.fromJson(
                "{\"buttonInfo\":{\"hasRefresh\":true},\"statusbar\":{\"isDark\":true}}", PageConfig.class);

        assertTrue(config.getButtonInfo().isHasRefresh());
        assertTrue(config.getStatusbar().isDark());
        assertEquals(config.getStatusbar().isDark(),
                JsonUtils.INSTANCE.fromJson(JsonUtils.INSTANCE.toJson(config), PageConfig.class).getStatusbar().isDark());
    }

    @Test
    public void aBatteryChangeReachesThePageOnceAfterItNamesItsCallbackAgain() {
        PhoneInfoBridge bridge = (PhoneInfoBridge) page().getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerBatteryCallback("onBatteryA");
        bridge.registerBatteryCallback("onBatteryB");
        idle();

        ToolboxManager.getInstance().dispatchIntent(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        int calls = 0;
        for (ShadowLooper looper = shadowOf(Looper.getMainLooper()); !looper.isIdle(); ) {
            looper.runOneTask();
            if (String.valueOf(page().getLastLoadedUrl()).startsWith("javascript:onBatteryB(")) {
                calls++;
                webTab().getWebView().loadUrl("about:blank");
            }
        }
        assertEquals(1, calls);
    }

    @Test
    public void theBatteryCallKeepsItsEightArgumentsWhereTheLanguageWritesADecimalComma() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ((PhoneInfoBridge) page().getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
            idle();
        } finally {
            Locale.setDefault(locale);
        }
        String call = page().getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:onBattery("));
        assertEquals(call, 8, call.split(",").length);
    }

    @Test
    public void aClosedWebTabNoLongerHearsTheDownloadAndShareBroadcasts() {
        WebViewFragment tab = webTab();
        ShadowWebView closed = page();
        tab.getParentFragmentManager().beginTransaction().remove(tab).commitNow();
        String last = closed.getLastLoadedUrl();

        // Both receivers listen under hidden (empty) actions; the download one reads its package under a hidden key.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(
                new Intent("").putExtra("", new PackageInfo2("", "", "onProgress", "", 50)));
        idle();

        assertEquals(last, closed.getLastLoadedUrl());
    }

    @Test
    public void aFullScreenVideoWithoutAnAdSlotAnswersThePageThatItFailed() {
        webTab().getWebView().loadUrl("about:blank");

        WebViewFragment.adBridgeOf(webTab()).showVideoAdWithType(5, "no-such-code", "");
        idle();

        // The page's failure call is a hidden string ("").
        assertEquals("", page().getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ the app, as it starts

    private static String tabUrl() {
        return server.getBaseUrl() + "page/activity";
    }

    /** The main screen after consent, with the navigation config's first tab a QFQ_WEB page. */
    private MainActivity startWithWebTab() {
        TabManager.getInstance().setBottomNavigationList(new Gson().fromJson("{\"defaultIndex\":0,\"list\":["
                + "{\"name\":\"QFQ_WEB\",\"title\":\"活动\",\"url\":\"" + tabUrl() + "\",\"ext\":{\"statusbar\":{\"isDark\":true}}},"
                + "{\"name\":\"QFQ_SETTING_V2\",\"title\":\"我的\"}]}", AppConfig.BottomNavigationList.class));
        AppStart.Launch start = AppStart.afterConsent(app);
        MainActivity activity = start.main;
        AppStart.awaitLogin();
        waitFor(() -> start.splash.isFinishing() && AppStart.hasTabs(activity)
                && activity.pager.getModuleAt(0).getFragment() instanceof SpeedupWebFragment
                && activity.pager.getModuleAt(0).getFragment().getView() != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened (not under test here)
        }
        return activity;
    }

    private WebViewFragment webTab() {
        return (WebViewFragment) main.pager.getModuleAt(0).getFragment();
    }

    /** The shadow of the system WebView that the tab's X5 WebView runs on. */
    private ShadowWebView page() {
        return shadowOf((android.webkit.WebView) webTab().getWebView().getView());
    }

    private WebAdBridge drqfq() {
        return (WebAdBridge) page().getJavascriptInterface("DRQFQ");
    }

    /** The next package the main screen handed to the installer (its starts, for a result or not). */
    private Intent nextInstall() {
        for (ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_VIEW.equals(r.intent.getAction()) && "application/vnd.android.package-archive".equals(r.intent.getType())) {
                return r.intent;
            }
        }
        return null;
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }
}
