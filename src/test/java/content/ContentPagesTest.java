package content;

import static content.ContentTestSupport.find;
import static content.ContentTestSupport.shows;
import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The content pages (QfqCsjContentInitializer's TT_* tabs) on the main screen, filled by the content SDK
 * replacement (stubs/com/bytedance/sdk/dp/catalog.json) and the novel SDK replacement (its catalog.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    private final ContentTestSupport app = new ContentTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        ContentTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ContentTestSupport.stopServer();
    }

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @Test
    public void drawVideoTabShowsTheFeed() throws Exception {
        View page = openTab("TT_DRAW_VIDEO_FULL_SCREEN");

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
        Fragment quiz = DrawVideoFullScreenQuizFragment.newInstance(0, 0);
        app.main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        waitFor(() -> quiz.getView() != null && shows(quiz.getView(), "歌曲名字叫什么?"));
        assertTrue(shows(quiz.getView(), "#有字幕"));

        View right = find(quiz.getView(), "先放油");
        assertNotNull(right);
        right.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        waitFor(() -> shows(quiz.getView(), "2/6"));
        assertFalse(shows(quiz.getView(), "1/6"));
    }

    /** Selects the tab module registered under this name, as the main screen's tab bar does. */
    private View openTab(String name) throws Exception {
        Class<? extends IQfqModule> moduleClass = IQfqModule.moduleMap.get(name);
        assertNotNull(name + " is not registered", moduleClass);
        IQfqModule module = moduleClass.getDeclaredConstructor().newInstance();
        module.init(app.main, QfqStringUtil.fromJson("{\"name\":\"" + name + "\",\"title\":\"" + name + "\"}", QfqModuleConfig.class));
        module.onModuleSelected(app.main, true, true);
        waitFor(() -> module.getFragment().getView() != null);
        return module.getFragment().getView();
    }
}
