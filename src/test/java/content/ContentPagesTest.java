/*
 * Drives the app's content tabs, a quiz page and a drama screen's round red packet under
 * Robolectric, against a server replacement shared by the whole class. Each test gets an app
 * started by ContentTestSupport: consent given, login done, SDK info announced. It then opens a
 * tab module by its registered name, or a screen from the intent the app recorded, and waits
 * through AppStart.waitFor until the expected text shows. That wait runs the main looper and real
 * time together, so background answers can land.
 */
package content;

import static content.ContentTestSupport.shows;
import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import devtools.AppStart;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity;
import redpacket.RoundRedPacketManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The content pages (QfqCsjContentInitializer's TT_* tabs) on the main screen, filled by the content SDK
 * replacement (stubs/com/bytedance/sdk/dp/catalog.json) and the novel SDK replacement (its catalog.json); the
 * round red packet on a drama's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    /**
     * One per test, because JUnit builds a new test instance for each method; only the server
     * behind it is static and shared.
     */
    private final ContentTestSupport app = new ContentTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so the appserver.url property exists before any test's
        // Application makes its first request.
        ContentTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ContentTestSupport.stopServer();
    }

    @Before
    public void setUp() throws Exception {
        // start() clears the SDK info before launching, so a previous test's info cannot satisfy
        // its wait for a fresh one.
        app.start();
    }

    /** The start's late answers land now, not in the next test's set-up on this test's screens. */
    @After
    public void settle() {
        AppStart.settle();
    }

    @Test
    public void drawVideoTabShowsTheFeed() throws Exception {
        View page = openTab("TT_DRAW_VIDEO_FULL_SCREEN");

        // shows matches a substring inside a single TextView, so the counter and the title must
        // sit in the same view.
        waitFor(() -> shows(page, "1/6 一分钟学会煎蛋"));
    }

    @Test
    public void newsTabShowsTheNews() throws Exception {
        View page = openTab("TT_NEWS_FULL_SCREEN");

        waitFor(() -> shows(page, "城市公园迎来赏花季"));
    }

    @Test
    public void livePreviewTabLoadsOnceTheLiveServiceRegistered() throws Exception {
        View page = openTab("TT_LIVE_PREVIEW");

        waitFor(() -> shows(page, "一分钟学会煎蛋"));
    }

    @Test
    public void novelTabListsTheCataloguesNovels() throws Exception {
        View page = openTab("TT_NOVEL_LIST");

        waitFor(() -> shows(page, "山河旧梦 · 林间月"));
    }

    @Test
    public void quizPageAsksAndARightAnswerMovesToTheNextVideo() {
        // Added straight onto the main screen's content rather than reached through a tab;
        // commitNow attaches it at once, but the question still comes asynchronously.
        Fragment quiz = DrawVideoFullScreenQuizFragment.newInstance(0, 0);
        app.main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        waitFor(() -> quiz.getView() != null && shows(quiz.getView(), "歌曲名字叫什么?"));
        assertTrue(shows(quiz.getView(), "#有字幕"));

        // Exact match, so only the option whose whole text is this one is taken as the right
        // answer.
        View right = AppStart.findShown(quiz.getView(), "先放油", true);
        assertNotNull(right);
        right.performClick();
        // Runs the work the click posted, so the toast exists before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        waitFor(() -> shows(quiz.getView(), "2/6"));
        // Checked after the wait, so the counter has replaced its first value rather than only
        // adding a second one.
        assertFalse(shows(quiz.getView(), "1/6"));
    }

    /** Selects the tab module registered under this name, as the main screen's tab bar does. */
    private View openTab(String name) throws Exception {
        // A missing name gives null here, which the next assertion reports with the tab's name.
        Class<? extends IQfqModule> moduleClass = IQfqModule.moduleMap.get(name);
        assertNotNull(name + " is not registered", moduleClass);
        IQfqModule module = moduleClass.getDeclaredConstructor().newInstance();
        // The name is pasted into the JSON as both name and title; the tab names used contain no
        // quote or backslash, so no escaping is needed.
        module.init(app.main, QfqStringUtil.fromJson("{\"name\":\"" + name + "\",\"title\":\"" + name + "\"}", QfqModuleConfig.class));
        module.onModuleSelected(app.main, true, true);
        // The fragment's view exists only once selection has added and created it.
        waitFor(() -> module.getFragment().getView() != null);
        return module.getFragment().getView();
    }

    /**
     * The round red packet on a drama's screen, shown while the ad strategy the ad SDK fetched at the start has
     * its turn on: it fills while the drama plays (video/index gives the rounds), and once full its reward dialog
     * shows the coins video/zhuan-quan-red-packet-coin offers and takes them with video/zhuan-quan-red-packet-award,
     * which credits them on the server replacement.
     */
    @Test
    public void redPacketFillsWhileADramaPlaysAndItsRewardIsCredited() throws Exception {
        // Records only a start intent; the activity is built from it below.
        DramaDetailActivity.startById("1003");
        DramaDetailActivity detail = Robolectric.buildActivity(DramaDetailActivity.class, app.nextStarted(DramaDetailActivity.class)).setup().get();
        RoundRedPacketView redPacket = detail.findViewById(com.zenvovia.quickviewdrama.R.id.view_round_red_packet);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "下一集") && AppStart.shows(redPacket));

        // Moves the looper's clock two simulated seconds, so the playing drama has time to advance
        // the packet's progress.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(redPacket.progressView.getProgress() > 0);
        // At most 20 more simulated seconds, stopping as soon as the final round is reached; the
        // assertion after the loop catches a timeout.
        for (int i = 0; i < 20 && !RoundRedPacketManager.getInstance().isFinalRound(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(RoundRedPacketManager.getInstance().isFinalRound());

        redPacket.performClick();
        Intent open = app.nextStarted(RoundRedPacketRewardDialog.class);
        assertNotNull(open);
        RoundRedPacketRewardDialog dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, open).setup().get();
        TextView offer = dialog.findViewById(R.id.tv_message);
        waitFor(() -> offer.getText().toString().startsWith("+") && AppStart.shows(offer));
        // The offer reads like "+30", so dropping the first character and parsing gives 30.
        int offered = Integer.parseInt(offer.getText().toString().substring(1));
        int before = app.serverCoins();

        View take = dialog.findViewById(R.id.btn_negative);
        assertTrue(AppStart.shows(take));
        take.performClick();

        Intent[] result = new Intent[1];
        // A lambda cannot assign a local, hence the one-slot array. The left test keeps a found
        // intent, so later polls do not drain further starts from the queue.
        waitFor(() -> result[0] != null || (result[0] = app.nextStarted(RoundRedpacketRewardResultDialog.class)) != null);
        assertEquals(offered, result[0].getIntExtra("coin", 0));
        // The server's count must rise by exactly the offer: 100 coins before and an offer of 30
        // must give 130.
        assertEquals(before + offered, app.serverCoins());
        assertTrue(dialog.isFinishing());
    }
}
