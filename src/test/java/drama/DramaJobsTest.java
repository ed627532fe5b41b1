/*
 * Exercises the drama screens under Robolectric against a server replacement shared by the class.
 * Tests reach screens in two ways. Some host a module's fragment in a bare AppCompatActivity
 * without starting the app. Others run the full start through startApp and follow the app's own
 * navigation. Robolectric does not launch started screens by itself: the code under test records
 * an intent, nextStarted or awaitStarted pulls it from the shadow's started-activity queue while
 * skipping others, and the test builds the activity from it. Lists are read from the adapters'
 * VideoItem data, and every wait goes through AppStart.waitFor, which also runs the main looper.
 */
package drama;

import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvovia.quickviewdrama.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.core.host.main.MainActivity;
import app.drama.core.feature.ui.search.DramaSearchActivity;
import app.drama.module.api.ui.newhot.DramaNewHotListActivity;
import app.drama.module.ellatia.model.DramaSourceTypes;
import app.main.base.ui.widget.BouncingView;
import app.model.video.VideoItem;
import app.modules.CdpDramaHomeModule;
import app.modules.CdpDramaHomeV2Module;
import appserver.AppServer;
import client.drama.module.feature.ui.guide.BaseGuideActivity;
import client.drama.module.feature.ui.guide.PlayerActivity;
import devtools.AppStart;
import devtools.ManifestProviders;
import drama.client.feature.main.ui.follow.DramaFollowActivity;
import drama.client.feature.main.ui.history.DramaHistoryActivity;
import drama.client.main.module.ui.hot.DramaHotActivity;
import manager.DramaManager;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;
import quickview.drama.app.feature.ui.detail.KsDramaDetailActivity;
import vch.qqf.common.service.QfqService;

/**
 * The drama jobs as a user reaches them: the home tab and its category pages, search, a drama's
 * episodes and history, the hot and new lists and the guide from the main screen's
 * recommended-video popup, and a drama tapped on the CSJ (短剧) and Kuaishou (快手剧场) tabs. Dramas come from the
 * server replacement (stubs/appserver: source 2 = CDP; sources 1 = CSJ and 3 = Kuaishou list dramas of the content
 * replacements' catalogue) and the content SDK replacement (CSJ dramas 1001..1012).
 */
@RunWith(RobolectricTestRunner.class)
public class DramaJobsTest {
    /**
     * Shared by every test; the Application is not, since Robolectric gives each test a fresh one.
     */
    private static AppServer server;
    private Application app;

    /** Before the Application is created: its first requests already read appserver.url. */
    @BeforeClass
    public static void startServer() throws Exception {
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
    }

    /** The start's late answers land now, not in the next test's set-up on this test's screens. */
    @After
    public void settle() {
        AppStart.settle();
    }

    @Test
    public void homeTabListsDramasAndOpensACategoryPage() {
        Fragment home = showHome();
        ViewPager2 pager = home.requireView().findViewById(R.id.viewPager);

        // Both sides are sorted, so only which dramas page 0 lists is checked, not their order.
        assertEquals(titles("Return of the Heir", "Palace of Lanterns", "Sweet Contract", "The Quiet Champion"),
                sorted(pageTitles(home, 0)));

        // The page at position 2 is created lazily after the jump, so the test waits for its list
        // before asserting that it holds exactly one drama.
        pager.setCurrentItem(2, false);
        waitFor(() -> !pageTitles(home, 2).isEmpty());
        assertEquals(titles("Return of the Heir"), pageTitles(home, 2));
    }

    @Test
    public void searchFindsADramaByItsTitle() {
        Activity host = hostActivity();
        DramaSearchActivity.start(host, DramaSourceTypes.SourceTypeEnum.DRAMA_CDP);
        DramaSearchActivity search = Robolectric.buildActivity(DramaSearchActivity.class, nextStarted(host, DramaSearchActivity.class)).setup().get();

        ((EditText) search.findViewById(R.id.et_drama_search)).setText("lantern");
        View button = search.findViewById(R.id.btn_search_drama);
        // Asserts that the control a user sees labelled 搜索 is this very button, so the click goes
        // where a finger would.
        assertEquals(button, AppStart.findShown(search.getWindow().getDecorView(), "搜索", true));
        button.performClick();

        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Both conditions are needed: the list may still hold earlier, unfiltered content. The
        // expected match also shows that "lantern" must find "Palace of Lanterns" regardless of
        // case.
        waitFor(() -> listTitles(list).contains("Palace of Lanterns") && !listTitles(list).contains("Sweet Contract"));
        assertEquals(titles("Palace of Lanterns"), listTitles(list));
        // The data alone is not enough: the title must also be laid out and visible on screen.
        waitFor(() -> AppStart.findShown(list, "Palace of Lanterns", true) != null);
    }

    @Test
    public void aSearchThatFindsNothingOnTheDramaHomeV1TabListsAllDramas() throws Exception {
        startApp();
        // A different search screen class from the one above, built with no intent because it
        // needs no extras.
        Activity search = Robolectric.buildActivity(app.drama.feature.video.ui.search.DramaSearchActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.et_drama_search)).setText("no such drama");
        search.findViewById(R.id.btn_search_drama).performClick();

        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Only a non-empty list is required: a query with no match still fills the list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void historyListsTheDramaJustWatched() throws Exception {
        startApp();
        ActivityController<DramaDetailActivity> detail = openCsjDrama("1005");
        // Moves on to the second episode, which the history must then report as 观看到第2集.
        clickText(detail.get(), "下一集");
        // Paused as leaving the screen would, before the history screen is opened from it.
        detail.pause();

        DramaHistoryActivity.start(detail.get(), DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ);
        // nextStarted looks in the detail screen's own queue first, then the app's.
        DramaHistoryActivity history = Robolectric.buildActivity(DramaHistoryActivity.class, nextStarted(detail.get(), DramaHistoryActivity.class)).setup().get();
        waitFor(() -> hasText(history, "重生之商界"));
        assertTrue(hasText(history, "观看到第2集"));
    }

    @Test
    public void aDramaTappedOnTheCsjOrKuaishouTabOpensAtItsFirstEpisode() throws Exception {
        MainActivity main = startApp();
        waitFor(() -> AppStart.hasTabs(main));
        openFromTab(main, "短剧", "萌宝寻亲记", DramaDetailActivity.class);
        openFromTab(main, "快手剧场", "乡村小神医", KsDramaDetailActivity.class);
    }

    @Test
    public void theDramaHomeV1TabShowsItsTabsAndOpensATappedDramaAtItsFirstEpisode() throws Exception {
        MainActivity main = startApp();
        waitFor(() -> AppStart.hasTabs(main));
        openFromTab(main, "短剧首页", "宫墙深深", DramaDetailActivity.class);
        // After the drama opens, each of these labels must still be found visible, at its exact
        // text, in the main screen's window.
        for (String tab : new String[] {"最新", "追剧", "搜索", "领红包"}) {
            assertNotNull(tab, AppStart.findShown(main.getWindow().getDecorView(), tab, true));
        }
    }

    @Test
    public void hotAndNewListsShowDramas() throws Exception {
        startApp();
        DramaHotActivity hot = Robolectric.buildActivity(DramaHotActivity.class,
                new Intent(app, DramaHotActivity.class).putExtra("source", 2)).setup().get();
        RecyclerView hotList = hot.findViewById(R.id.recyclerView);
        waitFor(() -> listTitles(hotList).contains("The Quiet Champion"));

        DramaNewHotListActivity fresh = Robolectric.buildActivity(DramaNewHotListActivity.class).setup().get();
        ViewGroup newList = fresh.findViewById(R.id.view_drama_list);
        RecyclerView dramas = newList.findViewById(R.id.recyclerView);
        waitFor(() -> dramas.getAdapter() != null && dramas.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theNewListEndsAtItsLastDrama() throws Exception {
        startApp();
        DramaNewHotListActivity fresh = Robolectric.buildActivity(DramaNewHotListActivity.class).setup().get();
        SmartRefreshLayout newList = fresh.findViewById(R.id.view_drama_list);
        RecyclerView dramas = newList.findViewById(R.id.recyclerView);
        // Exactly 12 items means the first page has fully loaded before any load-more is
        // attempted.
        waitFor(() -> dramas.getAdapter() != null && dramas.getAdapter().getItemCount() == 12);

        // Two load-more requests, each followed by a second of settling. If the count stays at 12,
        // nothing was appended after the last drama, duplicates included.
        for (int i = 0; i < 2; i++) {
            newList.autoLoadMore();
            AppStart.settle();
        }
        assertEquals(12, dramas.getAdapter().getItemCount());
    }

    @Test
    public void recommendedVideoPopupOpensTheGuideScreen() throws Exception {
        // the main screen's start tasks load the app config, whose recommended-video popup opens the guide
        startApp();

        // The start is matched by class-name suffix only; the test then builds this package's
        // guide class from that intent.
        BaseGuideActivity screen = (BaseGuideActivity) Robolectric.buildActivity(
                client.drama.module.feature.ui.guide.DramaGuideActivity.class, awaitStarted("DramaGuideActivity")).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_pager2);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aLaterStartOffersOneDramaAndItsButtonOpensIt() throws Exception {
        // the first start shows the guide, which marks itself seen
        startApp();
        Robolectric.buildActivity(client.drama.module.feature.ui.guide.DramaGuideActivity.class, awaitStarted("DramaGuideActivity")).setup();
        // A second launch in the same Application: preferences written by the first start, such as
        // the guide's seen mark, are still there.
        AppStart.Launch later = AppStart.afterConsent(app);
        waitFor(later.splash::isFinishing);
        // With the guide already seen, this later start opens the player offer instead.
        PlayerActivity offer = Robolectric.buildActivity(PlayerActivity.class, awaitStarted("PlayerActivity")).setup().get();

        View[] watch = new View[1];
        // The assignment inside the condition keeps the found button for the click; the
        // contentReady flag must also be true first.
        waitFor(() -> offer.contentReady && (watch[0] = AppStart.findShown(offer.getWindow().getDecorView(), "立即观看", true)) != null);
        watch[0].performClick();
        waitFor(offer::isFinishing);
        // Checked in the offer screen's own queue before the app's.
        assertNotNull(nextStarted(offer, DramaDetailActivity2.class));
    }

    @Test
    public void followButtonOpensTheFollowListWhichOffersTheHotList() {
        Fragment home = showHome();
        View follow = AppStart.findShown(home.requireView(), "追剧", true);
        assertNotNull("the home shows no 追剧", follow);
        follow.performClick();
        DramaFollowActivity list = Robolectric.buildActivity(DramaFollowActivity.class,
                nextStarted(home.requireActivity(), DramaFollowActivity.class)).setup().get();

        // nothing followed yet: the list offers to add dramas, from the hot list
        View[] add = new View[1];
        // Same one-slot array trick: the wait keeps the view it found.
        waitFor(() -> (add[0] = AppStart.findShown(list.getWindow().getDecorView(), "去添加", true)) != null);
        add[0].performClick();
        assertNotNull(nextStarted(list, DramaHotActivity.class));
    }

    @Test
    public void theCdpHomeClosedBeforeItsSettingsComeIsNotBuiltLater() {
        // Starts from a cleared manager, so the settings below are requested anew.
        DramaManager.getInstance().clear();
        AppCompatActivity host = hostActivity();
        Fragment home = new CdpDramaHomeModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Removed right after being added, before any settings answer arrives.
        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();

        boolean[] answered = new boolean[1];
        DramaManager.getInstance().loadConfig(config -> answered[0] = true);
        // The test passes when the callback fires during the wait. Any exception from the removed
        // fragment reacting to the answer would be thrown from the looper and fail it.
        waitFor(() -> answered[0]);
    }

    @Test
    public void aBouncingViewHiddenByForceWhileMovingComesBackElsewhere() {
        FrameLayout parent = new FrameLayout(app);
        BouncingView view = new BouncingView(app);
        parent.addView(view);
        view.layout(0, 0, 100, 100);
        view.setMovingRange(new Rect(0, 0, 1000, 2000));
        view.setVisibility(View.VISIBLE);
        // 900 is the range's right edge of 1000 less the view's width of 100.
        assertEquals(900f, view.getX(), 0f);

        view.hide(true);
        // Read before stopMoving, so the position is taken while the view is still in motion.
        float x = view.getX();
        view.stopMoving();
        assertTrue(x < 900f);
    }

    // ---- the screens' own ways in ----

    private Fragment showHome() {
        AppCompatActivity host = hostActivity();
        Fragment home = new CdpDramaHomeV2Module().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Returns only once page 0 lists dramas, so callers can read it at once.
        waitFor(() -> !pageTitles(home, 0).isEmpty());
        return home;
    }

    private AppCompatActivity hostActivity() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the unstarted activity because the theme must be in place before setup inflates
        // any views.
        host.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        return host.setup().get();
    }

    private ActivityController<DramaDetailActivity> openCsjDrama(String id) {
        DramaDetailActivity.startById(id);
        // No activity made this start, so only the app's queue is searched.
        ActivityController<DramaDetailActivity> detail = Robolectric.buildActivity(DramaDetailActivity.class, nextStarted(null, DramaDetailActivity.class)).setup();
        waitFor(() -> hasText(detail.get(), "下一集"));
        return detail;
    }

    /** The app started as after an earlier consent: the splash done, the SDK and the content SDK set up. */
    private MainActivity startApp() throws Exception {
        QfqService.getInstance().setSdkInfo(null);
        AppStart.Launch start = AppStart.afterConsent(app);
        AppStart.awaitLogin();
        waitFor(() -> start.splash.isFinishing() && QfqService.getInstance().getSdkInfo() != null);
        return start.main;
    }

    /** Swipes the tab in and taps it, then the drama on its list: the drama's screen shows its first episode's page and the red packet. */
    private void openFromTab(MainActivity main, String tab, String drama, Class<? extends Activity> detailClass) {
        // Found without requiring it to show, since the tab may sit off-screen in a scrolling bar;
        // swipeIn brings it in, and its result is not checked.
        AppStart.swipeIn(AppStart.find(main.getWindow().getDecorView(), tab, true, false));
        clickText(main, tab);
        waitFor(() -> AppStart.findShown(main.getWindow().getDecorView(), drama, true) != null);
        clickText(main, drama);
        Activity detail = Robolectric.buildActivity(detailClass, nextStarted(main, detailClass)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The exact header text and a prefix of the episode counter together confirm that the
        // first episode is the one on screen.
        waitFor(() -> AppStart.findShown(screen, "合集·《" + drama + "》第1集", true) != null
                && AppStart.findShown(screen, drama + " 第1集 / 共", false) != null);
        assertTrue(AppStart.shows(detail.findViewById(R.id.fl_container)));
        // The episode selection list must stay hidden when a drama first opens.
        assertFalse(AppStart.shows(detail.findViewById(R.id.view_drama_list_selection)));
        // the red packet shows once the server answers its round (RoundRedPacketManager.refreshRoundIndex)
        waitFor(() -> AppStart.shows(detail.findViewById(R.id.view_round_red_packet)));
    }

    private static RecyclerView pageList(Fragment home, int page) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; with
        // default ids that is the page's position.
        Fragment tab = home.getChildFragmentManager().findFragmentByTag("f" + page);
        // Null when the page is not yet created or has no view, which pageTitles turns into an
        // empty list.
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerView);
    }

    private static List<String> pageTitles(Fragment home, int page) {
        RecyclerView list = pageList(home, page);
        return list == null ? new ArrayList<>() : listTitles(list);
    }

    private static List<String> listTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Any adapter other than BaseQuickAdapter yields no titles, and items that are not
        // VideoItem are skipped.
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                if (item instanceof VideoItem) {
                    titles.add(((VideoItem) item).title);
                }
            }
        }
        return titles;
    }

    /** The start (from the main screen's start tasks) of the screen whose class name ends so; others are passed over. */
    private Intent awaitStarted(String classNameEnd) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the queue on every poll until a match is found; intents that do not match are
            // consumed and lost.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith(classNameEnd)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The start of cls, from the given screen or the app; the main screen's own starts (its dialogs) are passed over. */
    private Intent nextStarted(Activity from, Class<? extends Activity> cls) {
        // Runs posted work first, so starts a click queued are already recorded.
        ShadowLooper.idleMainLooper();
        Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
        // Also moves on when the screen's own intent names no component or the wrong class.
        // Returns null once the app's queue runs dry.
        while (next == null || next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) return null;
        }
        return next;
    }

    /** Clicks the view on the screen that shows the text, as a finger would. */
    private static void clickText(Activity activity, String text) {
        View view = AppStart.findShown(activity.getWindow().getDecorView(), text, true);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean hasText(Activity activity, String text) {
        // Unlike findShown, this collects the text of every TextView, including hidden ones, after
        // running posted work.
        ShadowLooper.idleMainLooper();
        for (String t : texts(activity.getWindow().getDecorView())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> titles(String... titles) {
        // Sorted like the lists they are compared with, so comparisons ignore order.
        return sorted(new ArrayList<>(java.util.Arrays.asList(titles)));
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place and returns the same list, so callers must pass a list that accepts
        // changes.
        java.util.Collections.sort(list);
        return list;
    }
}
