/*
 * Exercises reward features of the started app against the server replacement, which the class
 * starts once and all its tests share. Before each test, RewardsSupport.start brings up the main
 * screen after consent and login and keeps it in main. After each test, AppStart.settle runs. Most
 * tests act as a user would, by tapping tabs, buttons or list rows, and then check the activity
 * started next, the labels shown and the account coins. Small helpers open the check-in screen
 * after fresh settings, host a fragment in a bare activity and find a list row by its label.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rewards.RewardsSupport.nextStarted;
import static rewards.RewardsSupport.waitFor;
import static rewards.RewardsSupport.waitForCoins;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.zenvovia.quickviewdrama.R;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.nativefeed.ModulePagerView;
import ads3.AdSdk;
import app.ad.splash.WebBrowserActivity;
import app.checkin.CheckinActivity;
import app.checkin.UserCenterFragment;
import app.core.host.main.MainActivity;
import app.core.model.CheckinConfig;
import app.drama.module.ui.checkin.CheckInMissionView;
import app.feed.UserCenter;
import app.newcomer.manager.NewcomerManager;
import app.newcomer.service.NewcomerService;
import app.sdk.newcomer.ui.result.CheckInActivity;
import app.sdk.core.reward.RewardResultActivity;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import codec.StringDecoder;
import devtools.AppStart;
import drama.feature.task.mission.ui.DaySignRewardActivity;
import risk.ui.RiskWarnActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;
import welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting.PrivacySettingActivity;
import welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting.UserSettingFragment;

/**
 * Check-in, the 福利 page's seven-day strip, the check-in alarm of a former newcomer, the "Mine" page,
 * log-out, the cash-out entry and the risk warning, against the server replacement. (The jobs that need a
 * reward video to play are not here: no reward-video ad can be built while the channel names are hidden strings.)
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
    /**
     * Set afresh in setUp for every test.
     */
    private Application app;
    /**
     * Main screen of the started app; tapTab and the Mine tab test read its pager.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        RewardsSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        RewardsSupport.stopServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        main = RewardsSupport.start();
    }

    @After
    public void tearDown() {
        AppStart.settle();
    }

    @Test
    public void dailyCheckinCreditsCoinsAndShowsItsResult() throws Exception {
        // Returns only after the user reload has delivered a new check-in config; see openCheckin.
        ActivityController<CheckinActivity> checkin = openCheckin();
        try {
            // The normal check-in button; the expected reward of 50 coins is checked both in the
            // result screen's model and in the wallet.
            checkin.get().findViewById(R.id.btn_normal).performClick();

            // Skips any other started activities until a RewardResultActivity intent shows up.
            Intent shown = nextStarted(RewardResultActivity.class);
            assertEquals("50", resultModel(shown).getString("rewardCount"));
            waitForCoins(50);

            // closing the result (no doubling) closes the check-in screen too
            Robolectric.buildActivity(RewardResultActivity.class, shown).setup().get()
                    .findViewById(R.id.iv_close).performClick();
            assertTrue(checkin.get().isFinishing());
        } finally {
            // Destroyed in finally, so a failed assertion still tears the check-in screen down.
            checkin.destroy();
        }
    }

    /** Native graphics: in the legacy mode a window never tells its views they show, and the strip claims when it shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void welfareStripClaimsTodaysCoinsOnceAndShowsThem() {
        // Opening this module's tab shows the seven-day strip, which the test expects to claim
        // today's coins without any tap.
        tapTab("drama_mission_list");

        Intent shown = nextStarted(DaySignRewardActivity.class);
        // 88 is the day's reward, checked in the wallet here and in the reward screen's "+88"
        // label below.
        waitForCoins(88);
        Activity reward = Robolectric.buildActivity(DaySignRewardActivity.class, shown).setup().get();
        assertEquals("签到成功", ((TextView) reward.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+88", ((TextView) reward.findViewById(R.id.tv_coin)).getText().toString());
        reward.findViewById(R.id.btn_positive).performClick();
        waitFor(reward::isFinishing);

        // shown again the same day, the strip finds today checked and claims nothing
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A second strip in a fresh host stands for the strip being shown again on the same day.
        CheckInMissionView strip = new CheckInMissionView(host);
        host.setContentView(strip);
        LinearLayout days = strip.findViewById(R.id.ll_container);
        // Seven children mean the strip has laid out every day of its week.
        waitFor(() -> days.getChildCount() == 7);
        // One more second of looper time gives a late claim the chance to start its reward screen
        // before the check below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drains every started intent; none of them may name the day-sign reward screen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains(DaySignRewardActivity.class.getName()));
        }
        // The first day's coin label is hidden, and the wallet stays at 88, so nothing was
        // credited twice.
        assertEquals(View.GONE, days.getChildAt(0).findViewById(R.id.tv_coin).getVisibility());
        waitForCoins(88);
    }

    @Test
    public void checkinAlarmOfAFormerNewcomerOpensTheCheckinDialogThroughNewcomerService() throws Exception {
        // Home/DoFirst takes the newcomer reward on the server, so this user counts as a former
        // newcomer.
        RewardsSupport.post("Home/DoFirst");
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The test expects this call, followed by the newcomer check with a null callback, to
        // schedule the check-in alarm.
        NewcomerManager.getInstance().showAd(host);

        NewcomerManager.getInstance().checkNewcomer(host, null);

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm is set asynchronously, so the test waits until the shadow alarm manager holds
        // one.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        // Unwraps the alarm's PendingIntent to the intent it would deliver.
        Intent fired = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("NewcomerService_check_in", fired.getAction());
        // Delivers that intent to the service by hand, as the alarm would when it fires; the
        // arguments are flags 0 and start id 1.
        Robolectric.buildService(NewcomerService.class, fired).create().startCommand(0, 1);
        // The service's response to the alarm is the check-in activity.
        nextStarted(CheckInActivity.class);
    }

    @Test
    public void minePageShowsTheWalletFromTheServer() throws Exception {
        // Credits the newcomer's 3000 coins before the page loads.
        RewardsSupport.post("Home/DoFirst");

        Fragment page = showPage(UserCenterFragment.newInstance());

        // Waits until the server's wallet has reached the bean total.
        waitFor(() -> "3000".equals(text(page, R.id.totalBeanTv)));
        // The expected text implies a rate of 10000 coins per yuan, since 3000 coins show as
        // 约0.3元.
        assertEquals("约0.3元", text(page, R.id.moneyTv));
        assertTrue(AppStart.shows(page.getView().findViewById(R.id.totalBeanTv))
                && AppStart.shows(page.getView().findViewById(R.id.moneyTv)));
    }

    @Test
    public void logoutForgetsTheUserAndGoesBackToTheSplash() {
        Fragment page = showPage(UserSettingFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // A RecyclerView only binds rows that are in view, so the list is scrolled to its last row
        // to make the logout row exist before rowWithText searches it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Gives the scroll's layout pass time on the main looper.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        rowWithText(list, "退出登录").performClick();

        // Logout must clear the user info and the logged-in flag, and leave the stored openid as
        // an empty string rather than null.
        assertNull(UserCenter.getInstance().getUserInfo());
        assertFalse(UserCenter.getInstance().loggedInLiveData.getValue());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", null));
        // After that the app must return to the splash.
        nextStarted(DefaultSplashActivity.class);
    }

    @Test
    public void minePageWithdrawOpensTheCashOutPage() {
        Fragment page = showPage(UserCenterFragment.newInstance());
        View withdraw = page.getView().findViewById(R.id.withdrawBtn);
        // The withdraw button must be visible before it is tapped.
        assertTrue(AppStart.shows(withdraw));

        withdraw.performClick();

        // The cash-out path may sit under any extra, so each value is turned into JSON and all of
        // them are searched together.
        Bundle extras = nextStarted(WebBrowserActivity.class).getExtras();
        StringBuilder all = new StringBuilder();
        for (String key : extras.keySet()) {
            all.append(new Gson().toJson(extras.get(key)));
        }
        assertTrue(all.toString().contains("page/account/cashout"));
    }

    @Test
    public void mineTabShowsItsRowsAndTheWithdrawButton() {
        ModulePagerView pager = main.pager;
        // tapTab returns the tab index; the pager must both be on that index and have created the
        // fragment's view before the rows are checked.
        int tab = tapTab("QFQ_SETTING_V2");
        waitFor(() -> pager.getCurPageIndex() == tab && pager.getModuleAt(tab).getFragment().getView() != null);
        View page = pager.getModuleAt(tab).getFragment().getView();

        List<String> shown = Arrays.asList("去提现", "联系客服", "当前版本", "隐私权限管理", "隐私政策", "用户协议");
        // Each listed label must be found shown on the page; the wait covers the time the page
        // needs to fill in.
        waitFor(() -> shown.stream().allMatch(text -> AppStart.findShown(page, text, true) != null));
        // the tests' text is taller than a phone's (StartApp's): the last row comes up as the list scrolls
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The privacy-settings row only appears after the scroll.
        waitFor(() -> AppStart.findShown(page, "隐私设置", true) != null);
        ((View) AppStart.findShown(page, "隐私设置", true).getParent()).performClick();
        // Tapping the label's parent row must open the privacy settings.
        nextStarted(PrivacySettingActivity.class);
    }

    @Test
    public void riskWarningOpensWhenTheServerFlaggedTheDevice() {
        // the exit flag the server's risk answer sets, under its key as the decoder gives it
        String exitFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Sets the flag true only for this test and resets it to false in finally, so later tests
        // do not see it.
        MMKV.defaultMMKV().encode(exitFlag, true);
        try {
            // With the flag set, checkExitPrompt(true) must report true and start the risk warning
            // screen.
            assertTrue(AdSdk.getRewardLoader().checkExitPrompt(true));
            nextStarted(RiskWarnActivity.class);
        } finally {
            MMKV.defaultMMKV().encode(exitFlag, false);
        }
    }

    /** The check-in screen as the app opens it, with the day's settings from the server. */
    /** Swipes the main screen's tab of the given module into the bar and taps its title, as a finger would; its index. */
    private int tapTab(String module) {
        // Maps the module name to its position, which also serves as the child index of its title
        // in the bottom tab bar.
        int tab = main.pager.getTmpPosByName(module);
        View title = main.pager.getBottomTabView().getChildAt(tab);
        // swipeIn is retried until the title is in view; only then is the click one that a finger
        // could make.
        waitFor(() -> AppStart.swipeIn(title));
        title.performClick();
        return tab;
    }

    private ActivityController<CheckinActivity> openCheckin() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The config held before the reload, compared by identity so that the new one can be
        // spotted.
        CheckinConfig before = UserCenter.getInstance().getCheckinLiveData().getValue();
        // The test relies on this reload to replace the check-in config with a fresh one from the
        // server.
        UserCenter.getInstance().refresh(null, 0);
        waitFor(() -> {
            CheckinConfig now = UserCenter.getInstance().getCheckinLiveData().getValue();
            // Ready once a different, non-null object has replaced the earlier one, even if its
            // content is equal.
            return now != null && now != before;
        });
        // Starts the check-in through the app's own entry, then turns the intent it started into a
        // real activity.
        CheckinActivity.start(host, 7);
        return Robolectric.buildActivity(CheckinActivity.class, nextStarted(CheckinActivity.class)).setup();
    }

    private static JSONObject resultModel(Intent result) throws Exception {
        // Throws if the extra is missing or is not a JSON object.
        return new JSONObject(result.getStringExtra("ext_popwindow_model"));
    }

    private static Fragment showPage(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and the looper idle that follows runs the
        // work the fragment posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return page;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static View rowWithText(RecyclerView list, String title) {
        // Only the rows currently bound are searched, so the caller must scroll the wanted row
        // into view first.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.infoTv);
            if (label != null && title.equals(label.getText().toString())) {
                // A row that is found but not shown fails with its title as the message.
                assertTrue(title, AppStart.shows(label));
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
