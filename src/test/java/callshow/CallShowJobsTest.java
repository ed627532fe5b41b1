/*
 * Drives the app's call-show screens in Robolectric against a local replacement server, from the
 * module tab pages through the detail, ringtone, virtual-call, local-video and search screens.
 * setUp moves the shadow clock forward, starts AppServer on a free port and publishes its URL in
 * the "appserver.url" system property, re-registers the modules, grants permissions and app ops,
 * and installs a media library provider; tearDown clears the property and stops the server.
 * Robolectric records started activities rather than launching them, so each test finds the next
 * Intent with waitForStarted and builds that activity itself with Robolectric.buildActivity. tap
 * and waitFor advance the main looper between steps, and fragments share one lazily built host
 * activity.
 */
package callshow;

import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.sun.net.httpserver.HttpServer;
import com.zenvovia.quickviewdrama.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.ui.main.virtualcall.activity.CallingDetailActivity;
import app.dialer.callshow.ui.main.virtualcall.activity.CallingStyleActivity;
import app.dialer.callshow.ui.main.virtualcall.activity.StartTimeActivity;
import app.dialer.callshow.ui.show.SearchActivity;
import app.ringtone.RingtoneSetter;
import app.ringtone.set.DownloadRingActivity;
import app.ringtone.set.RingtoneResultActivity;
import appserver.AppServer;
import callshow.app.dialer.ui.page.ShowDetailActivity;
import callshow.dialer.feature.init.DialerInitializer;
import callshow.dialer.module.ui.show.activity.LocalVideoActivity;
import callshow.dialer.ui.widget.VideoPlayerView;
import devtools.AppStart;
import devtools.ManifestProviders;
import ring.ByteText;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The call-show jobs as a user reaches them from the tabs DialerInitializer registers: the label tabs and
 * their grids, the detail screen's "set as call show" (which also sets the video's sound as the
 * ringtone), the ringtone list page, the virtual call, a local video as call show and search. Shows come
 * from the server replacement (stubs/appserver: labels Recommended/Scenery/Pets/Cartoon, 8 shows).
 */
@RunWith(RobolectricTestRunner.class)
public class CallShowJobsTest {
    /**
     * Started fresh for each test on an OS-chosen port; its base URL is the value setUp puts in
     * the system property.
     */
    private AppServer server;
    private Application app;
    /**
     * Null until host() builds it; waitForStarted reads its started-activity queue only once it
     * exists.
     */
    private AppCompatActivity host;

    /** Tests run in one app process: its click and throttle times live in statics, so each test starts a day later. */
    private static int runs;

    @Before
    public void setUp() throws Exception {
        // Incremented before use, so the clock gains 1 day in the first test, 2 more in the
        // second, 3 more in the third, and so on. Every test therefore starts at least a day past
        // any stored click or throttle time.
        ShadowSystemClock.advanceBy(Duration.ofDays(++runs));
        // Port 0 lets the OS pick a free port, so runs never clash on a fixed one.
        server = new AppServer().start(0);
        // Set before any module or screen is created. aSearchAnsweredWithoutAPageShowsNoResults
        // overrides it for its own run.
        System.setProperty("appserver.url", server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
        // The phone has its primary shared storage volume (Robolectric lists none unless added).
        ShadowEnvironment.addExternalDir("sdcard");
        // androidx.startup runs DialerInitializer once per process; the module table is static and another
        // test class may have cleared it, so register the call-show tabs again as the initializer does.
        new DialerInitializer().create(app);
        // The user grants what the screens ask for: media, storage, contacts, phone, write settings, all files.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        // Write-settings and all-files access are app ops rather than runtime permissions, so they
        // are allowed through the shadow for this uid and package.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The phone's media library takes the ring files (Robolectric's own refuses rows naming their file).
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new AudioLibrary());
        // Every show video plays (5 s) and carries a sound track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so nothing built later reads the URL of a stopped
        // server.
        System.clearProperty("appserver.url");
        server.stop();
    }

    @Test
    public void browseTheLabelsAndALabelsGrid() {
        ViewPager pager = showLabelTabs();
        // The label order must match the order the replacement server lists them in.
        assertEquals(Arrays.asList("Recommended", "Scenery", "Pets", "Cartoon"), pageTitles(pager));
        assertNotNull(AppStart.findShown(grid(pager, 0), "Sunrise Coast", true));

        // The tab strip is a sibling of the pager, so it is looked up from the pager's parent.
        SmartTabLayout tabs = (SmartTabLayout) ((View) pager.getParent()).findViewById(R.id.viewpagerTab);
        tap(tabs.getTabAt(2));
        // The pager's smooth scroll to the tab runs as it draws, which Robolectric doesn't: the page's titles are read.

        waitFor(() -> gridTitles(pager, 2).equals(Arrays.asList("Sleepy Kitten", "Puppy Run")));
    }

    @Test
    public void setAShowFromTheGridAsTheCallShowAndRingtone() throws Exception {
        ShowDetailActivity detail = openFirstShow();
        ShowBean show = shownBean(detail);
        // Expected locations, named title-id: for a show titled "T" with id 5, the video is
        // video/T-5.mp4 under the app's external files and the sound is
        // Download/<package>/audio/T-5.aac on shared storage.
        File video = new File(app.getExternalFilesDir(null), "video/" + show.getTitle() + "-" + show.getId() + ".mp4");
        File audio = new File(Environment.getExternalStorageDirectory(),
                "Download/" + app.getPackageName() + "/audio/" + show.getTitle() + "-" + show.getId() + ".aac");
        // No ringtone is set beforehand, so a non-null value later can only come from the tap.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        // The set button sits inside the detail screen's RecyclerView rather than directly in the
        // activity layout.
        tap(detail.findViewById(R.id.detail_recyclerview).findViewById(R.id.setPRingBtn));

        // Waits for the default ringtone to change, which the test treats as the end of the job,
        // before it checks the files.
        waitFor(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
        // The saved video must match byte for byte what the server serves at the show's URL,
        // fetched here straight from the server.
        assertArrayEquals(fetch(show.getVideo()), Files.readAllBytes(video.toPath()));
        assertEquals(video.getAbsolutePath(), ByteText.getInstance().getCurrent().getVideoLocalPath());
        // The .aac must parse as an MP4 container holding exactly one track whose handler is
        // "soun", that is sound only with no picture track.
        List<Track> tracks = MovieCreator.build(audio.getAbsolutePath()).getTracks();
        assertEquals(1, tracks.size());
        assertEquals("soun", tracks.get(0).getHandler());
    }

    @Test
    public void setARingtoneFromTheRingtoneList() throws Exception {
        // A second loopback server on a free port that answers only /ring/7.aac, with the bytes of
        // a raw resource.
        HttpServer rings = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] sound = readRaw(R.raw.pub_call_show_bongo);
        rings.createContext("/ring/7.aac", exchange -> {
            // The declared length equals the byte count, so the client reads exactly the resource.
            exchange.sendResponseHeaders(200, sound.length);
            exchange.getResponseBody().write(sound);
            exchange.close();
        });
        rings.start();
        try {
            // Fully qualified because ring.ByteText is imported under the same simple name; this
            // one creates the ringtone list fragment.
            Fragment list = new ringtone.ByteText().createFragment();
            host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            WebView page = list.requireView().findViewById(R.id.webview);
            // The list page's WebView exposes this object to its script as "KuYinExt"; the test
            // calls the bridge method itself, as the page's script would.
            RingtoneSetter kuYin = (RingtoneSetter) shadowOf(page).getJavascriptInterface("KuYinExt");

            // Arguments are the ring id, its name and its download URL; the name "bell" becomes
            // the saved file's name, bell.aac.
            kuYin.setRing("7", "bell", "http://127.0.0.1:" + rings.getAddress().getPort() + "/ring/7.aac");

            // The bridge call only starts the download screen, so the test builds that screen from
            // its Intent to let the download run.
            Intent download = waitForStarted(DownloadRingActivity.class);
            Robolectric.buildActivity(DownloadRingActivity.class, download).setup();
            Intent result = waitForStarted(RingtoneResultActivity.class);
            assertTrue(result.getBooleanExtra("success", false));
            assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
            // The saved ring must have exactly as many bytes as the server sent.
            assertTrue(new File(Environment.getExternalStorageDirectory(),
                    "Download/" + app.getPackageName() + "/ring/bell.aac").length() == sound.length);
        } finally {
            // Stops with no grace delay, inside finally, so the port is released even when an
            // assertion fails.
            rings.stop(0);
        }
    }

    @Test
    public void aRingtoneNameLeavingTheRingFolderDownloadsNothing() {
        // The name climbs two folders: Download/<package>/ring/../../escape.aac resolves to
        // Download/escape.aac, the very file checked below.
        Intent download = new Intent(app, DownloadRingActivity.class)
                .putExtra("url", server.getBaseUrl() + "img/ring.png").putExtra("name", "../../escape");

        DownloadRingActivity screen = Robolectric.buildActivity(DownloadRingActivity.class, download).setup().get();

        // The screen must close at once for this name, and nothing may appear at the resolved
        // path.
        assertTrue(screen.isFinishing());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/escape.aac").exists());
    }

    @Test
    public void aVirtualCallWithAChosenStyleAndStartTime() {
        // The settings page of the virtual-call module, where the style, start time and start
        // button live.
        Fragment settings = showModule("VIRTUAL_CALLING");

        tap(settings.requireView().findViewById(R.id.ll_style));
        Intent styleRequest = waitForStarted(CallingStyleActivity.class);
        CallingStyleActivity styles = Robolectric.buildActivity(CallingStyleActivity.class, styleRequest).setup().get();
        RecyclerView styleList = styles.findViewById(R.id.rv_content);
        // The third row of the style list, position 2, which the later checks expect back.
        tap(styleList.getChildAt(2));
        tap(styles.findViewById(R.id.tv_save));
        // Separately built activities do not pass results to each other, so the picker's result
        // code and Intent are handed to the host with the original request.
        shadowOf(host).receiveResult(styleRequest, shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());

        // Opening the picker again (a moment later: quicker taps are ignored) preselects the chosen style (third: position 2).
        ShadowLooper.idleMainLooper(QfqFunctionUtil.CLICK_INTERVAL, TimeUnit.MILLISECONDS);
        tap(settings.requireView().findViewById(R.id.ll_style));
        Intent again = waitForStarted(CallingStyleActivity.class);
        // The new request carries the saved position under "callStylePosition"; -1 would mean the
        // extra is missing.
        assertEquals(2, again.getIntExtra("callStylePosition", -1));
        // The user leaves the picker without saving.
        shadowOf(host).receiveResult(again, Activity.RESULT_CANCELED, null);

        tap(settings.requireView().findViewById(R.id.ll_start_time));
        Intent timeRequest = waitForStarted(StartTimeActivity.class);
        StartTimeActivity times = Robolectric.buildActivity(StartTimeActivity.class, timeRequest).setup().get();
        // The checkbox of the second start-time row, position 1.
        tap(((RecyclerView) times.findViewById(R.id.rv_content)).getChildAt(1).findViewById(R.id.cb_select));
        shadowOf(host).receiveResult(timeRequest, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());

        tap(settings.requireView().findViewById(R.id.tv_begin_to_simulate));
        // Nothing may start within 9 s of the tap, and the call screen must be started by 10 s, so
        // this start-time choice delays the call by more than 9 s and at most 10 s.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent call = waitForStarted(CallingDetailActivity.class);
        // The background matches the third style picked earlier, pub_call_show_style_03.
        assertEquals(R.drawable.pub_call_show_style_03, call.getIntExtra("styleBgId", 0));
        CallingDetailActivity incoming = Robolectric.buildActivity(CallingDetailActivity.class, call).setup().get();
        // Both call buttons must be on screen with an image set.
        for (int id : new int[] {R.id.iv_answer, R.id.iv_hang_up}) {
            ImageView button = incoming.findViewById(id);
            assertTrue(AppStart.shows(button) && button.getDrawable() != null);
        }
    }

    @Test
    public void aLocalVideoAsTheCallShow() throws Exception {
        // A local video in the app's external files under Movies.
        File video = new File(app.getExternalFilesDir(null), "Movies/holiday.mp4");
        // A small real file, so the path exists and the library row can report a length and
        // modified time.
        write(video, new byte[]{0, 0, 0, 24});
        // Gives the shadow extractor a mono AAC track for this path, so reading sound from the
        // file finds one.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[]{0});
        // Replaces the AudioLibrary from setUp for this test, so every MediaStore query returns
        // the one video.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OneVideoLibrary(video));
        Fragment verify = showModule("verify_4_dialer_show_v3");
        // The banner on the verify page opens the local video list.
        tap(verify.requireView().findViewById(R.id.banner));
        LocalVideoActivity local = Robolectric.buildActivity(LocalVideoActivity.class, waitForStarted(LocalVideoActivity.class)).setup().get();
        RecyclerView videos = local.findViewById(R.id.recyclerView);
        waitFor(() -> videos.getChildCount() > 0);

        tap(videos.getChildAt(0));
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, waitForStarted(ShowDetailActivity.class)).setup().get();
        // The set button is added only after the detail screen binds its page, hence the wait.
        waitFor(() -> detail.findViewById(R.id.tv_set_dialer) != null);
        tap(detail.findViewById(R.id.tv_set_dialer));

        // The current call-show record must come to point at the local file itself.
        waitFor(() -> video.getAbsolutePath().equals(ByteText.getInstance().getCurrent().getVideoLocalPath()));
    }

    @Test
    public void theVerifyTabsAfterTheirViewIsRebuilt() {
        Fragment verify = showModule("verify_4_dialer_show_v3");
        // The tabs get their custom views after the labels load; four tabs means all labels
        // arrived.
        waitFor(() -> verifyTabTitles(verify).size() == 4);

        // The page leaves the screen and comes back, as from the back stack: the same fragment builds a new view.
        host().getSupportFragmentManager().beginTransaction().detach(verify).commitNow();
        // Attaching the detached fragment makes it build a new view, as a return from the back
        // stack does.
        host().getSupportFragmentManager().beginTransaction().attach(verify).commitNow();

        // The rebuilt view must again fill all four tabs, in the server's label order.
        waitFor(() -> verifyTabTitles(verify).size() == 4);
        assertEquals(Arrays.asList("Recommended", "Scenery", "Pets", "Cartoon"), verifyTabTitles(verify));
    }

    @Test
    public void searchShows() {
        // The v2 page holds the search box and its search button.
        Fragment search = showModule("verify_4_dialer_show_v2");
        ((EditText) search.requireView().findViewById(R.id.et_search)).setText("kit");
        tap(search.requireView().findViewById(R.id.tv_search));

        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, waitForStarted(SearchActivity.class)).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_search_result);

        // "kit" must match "Sleepy Kitten" and not "Puppy Run".
        waitFor(() -> searchTitles(list).contains("Sleepy Kitten"));
        assertFalse(searchTitles(list).contains("Puppy Run"));
    }

    @Test
    public void aSearchAnsweredWithoutAPageShowsNoResults() throws Exception {
        // A loopback server that answers every path with status 0 and a null model, so the search
        // gets a reply with no page of results.
        HttpServer noPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger searches = new AtomicInteger();
        noPage.createContext("/", exchange -> {
            // Only search requests are counted; any other request gets the same body.
            if (exchange.getRequestURI().getPath().endsWith("show/show-list-search")) {
                searches.incrementAndGet();
            }
            byte[] body = "{\"status\":0,\"msg\":\"ok\",\"model\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noPage.start();
        try {
            // Points the app at this server for the rest of this test; tearDown clears the
            // property.
            System.setProperty("appserver.url", "http://127.0.0.1:" + noPage.getAddress().getPort() + "/");
            // Built directly with the search word under "BUNDLE_SEARCH_KEY", as the search page
            // hands it over.
            SearchActivity results = Robolectric.buildActivity(SearchActivity.class,
                    new Intent(app, SearchActivity.class).putExtra("BUNDLE_SEARCH_KEY", "kit")).setup().get();
            // Exactly one search request must arrive; settle then lets the reply be handled before
            // the checks.
            waitFor(() -> searches.get() == 1);
            AppStart.settle();

            // The null model must neither close the screen nor put any rows in its list.
            assertFalse(results.isFinishing());
            assertTrue(searchTitles(results.findViewById(R.id.rv_search_result)).isEmpty());
        } finally {
            noPage.stop(0);
        }
    }

    @Test
    public void aVideoViewGivenASecondVideoStopsTheFirst() {
        // The view is created in the host activity's context and driven directly, with no layout
        // around it.
        VideoPlayerView video = new VideoPlayerView(host());
        video.setVideoPath(new File(app.getFilesDir(), "first.mp4").getAbsolutePath());
        video.prepare();
        waitFor(video::isPlaying);
        // The first player is kept because the view may hand out a different one after the path
        // changes.
        IjkMediaPlayer first = video.getMediaPlayer();

        video.setVideoPath(new File(app.getFilesDir(), "second.mp4").getAbsolutePath());

        // Setting a second path must leave the first player stopped.
        assertFalse(first.isPlaying());
    }

    // ---- the app's own ways in ----

    /** The tab page of a module that DialerInitializer registered under this name. */
    private Fragment showModule(String name) {
        // The static module table that DialerInitializer.create filled in setUp; a miss fails with
        // the module's name.
        Class<? extends IQfqModule> cls = IQfqModule.moduleMap.get(name);
        assertNotNull(name + " is not registered", cls);
        try {
            // Modules are created through their no-argument constructor.
            IQfqModule module = cls.getDeclaredConstructor().newInstance();
            // The config carries only the module's name, parsed by Gson into the app's config
            // type.
            module.init(app, new Gson().fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
            Fragment page = module.getFragment();
            // commitNow so the fragment's view exists when this returns and callers can search it
            // at once.
            host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            return page;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes a test failure rather than a checked exception for
            // callers.
            throw new AssertionError(e);
        }
    }

    private ViewPager showLabelTabs() {
        // The DIALER module is the label tab page holding the pager.
        Fragment tabs = showModule("DIALER");
        ViewPager pager = tabs.requireView().findViewById(R.id.viewpager);
        // The adapter appears only after the labels load; a count of 4 means all of them arrived.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Waits until the first label's grid has laid out at least one show.
        waitFor(() -> !gridTitles(pager, 0).isEmpty());
        return pager;
    }

    private ShowDetailActivity openFirstShow() {
        ViewPager pager = showLabelTabs();
        // Opens the first show of the first label.
        tap(grid(pager, 0).getChildAt(0));
        ActivityController<ShowDetailActivity> detail = Robolectric.buildActivity(ShowDetailActivity.class,
                waitForStarted(ShowDetailActivity.class)).setup();
        // The set button lives in the detail RecyclerView and appears only after its rows bind.
        waitFor(() -> detail.get().findViewById(R.id.setPRingBtn) != null);
        return detail.get();
    }

    /** The show on screen (the one the grid handed to the detail screen). The phone's media extractor
     *  (Robolectric's reads no file) finds the sound track of its video. */
    private static ShowBean shownBean(Activity detail) {
        // The grid hands over the whole list and the tapped position; the position indexes that
        // list.
        Bundle args = detail.getIntent().getBundleExtra("argument_bundle");
        List<?> shows = (List<?>) args.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
        ShowBean show = (ShowBean) shows.get(args.getInt("BUNDLE_CURRENT_ITEM_POS"));
        // Gives the extractor an audio track for the show's video URL so the ringtone step finds
        // sound in it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(show.getVideo()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[]{0});
        return show;
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body straight from the server, bypassing the app, to compare with the
        // saved file.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private AppCompatActivity host() {
        if (host == null) {
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // Set before setup so onCreate runs under it; AppCompat and Material widgets need a
            // theme of that family.
            controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            host = controller.setup().get();
        }
        return host;
    }

    private static List<String> pageTitles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // A null page title becomes the string "null" through String.valueOf, which fails the
        // title comparison.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    private static RecyclerView grid(ViewPager pager, int page) {
        Fragment label = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(page);
        // Null while the page fragment or its view is not yet created; gridTitles turns that into
        // an empty list.
        return label == null || label.getView() == null ? null : label.getView().findViewById(R.id.recyclerView);
    }

    private static List<String> gridTitles(ViewPager pager, int page) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = grid(pager, page);
        // The null check sits in the loop condition, so a missing grid yields no titles. Only
        // laid-out children are read, not every adapter item.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_show_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> verifyTabTitles(Fragment verify) {
        List<String> titles = new ArrayList<>();
        TabLayout tabs = verify.requireView().findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            // A tab without a custom view adds null, so the list size counts tabs even before
            // their labels appear.
            titles.add(tab == null ? null : ((TextView) tab.findViewById(R.id.tv_label)).getText().toString());
        }
        return titles;
    }

    private static List<String> searchTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than views, so rows not yet laid out count too; any
        // other adapter, or none, gives an empty list.
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                if (item instanceof ShowBean) {
                    titles.add(((ShowBean) item).getTitle());
                }
            }
        }
        return titles;
    }

    /** Taps a view as a finger does: it shows on the screen first. */
    private static void tap(View view) {
        // performClick ignores visibility, so the wait makes a tap on a hidden view fail instead
        // of passing silently.
        waitFor(() -> AppStart.shows(view));
        view.performClick();
    }

    /** Runs the main looper until an activity of this class was started; gives its intent. */
    private Intent waitForStarted(Class<? extends Activity> cls) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            // Drains the application's whole queue on each pass; non-matching intents are consumed
            // and lost, and the last match wins.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found.set(next);
                }
            }
            // Activities started from the host land in its own queue, which exists only once
            // host() has run.
            if (host != null) {
                for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                    if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                        found.set(next);
                    }
                }
            }
            // waitFor repeats the drain until a match turns up.
            return found.get() != null;
        });
        return found.get();
    }

    private byte[] readRaw(int id) throws Exception {
        try (InputStream in = app.getResources().openRawResource(id)) {
            return in.readAllBytes();
        }
    }

    private static void write(File file, byte[] data) throws Exception {
        // Creates missing parent folders; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /** The phone's media library as an app with all-files access uses it: rows name their file (_data). */
    public static class AudioLibrary extends ContentProvider {
        /**
         * A row's _ID is its index plus one, the same number insert puts at the end of the
         * returned URI.
         */
        private final List<String> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID});
            for (int i = 0; i < files.size(); i++) {
                // With no selection arguments every row is returned; otherwise only rows whose
                // path equals the first argument. The selection text itself is ignored.
                if (selectionArgs == null || files.get(i).equals(selectionArgs[0])) {
                    cursor.addRow(new Object[]{files.get(i), i + 1});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            files.add(values.getAsString(MediaStore.MediaColumns.DATA));
            // Ids count from 1: the second insert returns uri/2, and query reports that file with
            // _ID 2.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The phone's media library holding one video. */
    public static class OneVideoLibrary extends ContentProvider {
        /**
         * The one file every query reports.
         */
        private final File video;

        OneVideoLibrary(File video) {
            this.video = video;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE});
            // DATE_MODIFIED is in seconds, hence the division of lastModified's milliseconds by
            // 1000.
            cursor.addRow(new Object[]{1, video.getAbsolutePath(), video.getName(), video.lastModified() / 1000, "video/mp4", video.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The library takes no new rows; insert always returns null.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
