/*
 * Runs the app's main screen on top of MainSplashActivity and chains startup work through
 * base-class hooks. onMainReady registers an ad-config listener that can fetch a calendar config;
 * when the calendar authorization state turns true, startup dialogs run. Those dialogs ask for
 * calendar permission or insert a week of reminders once, guarded by an MMKV flag. If a drama home
 * page exists among the pager's modules and the user is logged in, the recommend-video config is
 * fetched, an ad may be shown, and a guide or player screen for that drama source is opened. Most
 * steps finish by calling scheduleTaskRun, and getNextTask hands the base class the newcomer
 * cash-out check.
 */
package app.core.host.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Random;

import app.drama.module.ellatia.model.DramaSourceTypes;
import client.drama.module.feature.ui.guide.PlayerActivity;
import quickview.drama.app.feature.ui.detail.DramaDetailActivity;
import drama.video.app.main.ui.guide.HotDramaGuideActivity;
import drama.video.app.main.ui.guide.DramaGuideActivity;

import ads.nativefeed.TabLayout2;

import org.json.JSONObject;

import app.ringtone.set.RingtoneListFragment;
import app.newcomer.manager.NewcomerManager;
import base.common.home.ui.user.MyUserCenterActivity;
import com.obnelia.main.ui.activity.MainSplashActivity;

import app.device.CalendarEvents;
import app.module.main.ui.notification.NotificationPermissionActivity;

import app.calc.InitCallback;

import net.NetworkUtil;

import status.CheckInStatus;

import app.hub.ServiceManager;

import auth.CalendarAuthState;

import callback.CallbackRegistry;

import launch.LaunchParams;

import recommend.RecomVideoConfigLoader;

import model.CheckInInfo;

import app.ellatia.EllatiaRepository;

import vch.qqf.common.module.IQfqModule;

public class MainActivity extends MainSplashActivity {

    /**
     * Tri-state cache for isDramaHomePage: null means not yet checked, true means a drama home
     * module was found, and false means none was found. Once set, the pager is not scanned again.
     */
    private Boolean dramaHomeChecked;

    /**
     * Set only together with dramaHomeChecked = true, so it is non-null whenever isDramaHomePage
     * has returned true.
     */
    private String dramaHomeName;

    /**
     * Shared by both requestPermissions calls so that onRequestPermissionsResult can tell this
     * calendar request from others.
     */
    private final int permissionRequestCode = 16;

    public MainActivity() {
        trackPageView();
    }

    /**
     * Only a true value acts. The observer is removed before the dialogs are posted, so a later
     * emission cannot schedule them a second time.
     */
    private void onCalendarAuthChanged(Boolean b) {
        if (b) {
            CalendarAuthState.getInstance().authorized.removeObservers(this);
            postTask(() -> showStartupDialogs());
        }
    }

    /**
     * Inserts seven daily calendar reminders at most once per install. The MMKV flag is written
     * only after the loop, so if an insert throws, the flag stays unset and the whole batch runs
     * again next time.
     */
    private void addCalendarReminders() {
        if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            trackPageView();
            Calendar calendar = Calendar.getInstance();
            // The base time is 11:30:00.000 today, moved to tomorrow if that has already passed.
            calendar.set(Calendar.HOUR_OF_DAY, 11);
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            trackPageEvent(0.90370977F, -695233408, true, true);
            calendar.set(Calendar.MILLISECOND, 0);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            trackStep(0.31505548090143143, "cgcitcuks");
            // Spreads the reminder time 1 to 30 minutes past 11:30. For example, at 14:00 the base
            // rolls to tomorrow at 11:30, and a draw of 16 gives 11:46 tomorrow.
            calendar.add(Calendar.MINUTE, new Random().nextInt(30) + 1);
            String appName = getResources().getString(R.string.app_name);
            trackStep(0.08481152118447866, "xbiogq");
            // Checks again after the random offset, so the first reminder is never scheduled at or
            // before the current time.
            if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            // Each pass creates a one-hour event and then advances the calendar one day, giving
            // seven consecutive days at the same clock time. Index 1 and index 3 use check-in
            // reward titles, and every other day uses the cash-out prompt.
            for (int i = 0; i < 7; i++) {
                trackClick(0.33902973F, "uofwh", 0.28360992417819175, "oujyuu");
                String title;
                if (i != 1) {
                    if (i != 3) {
                        trackClick(0.5470319F, "chfsiopf", 0.6591262718618657, "qntgeihv");
                        title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    } else {
                        title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    }
                } else {
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                }
                CalendarEvents.addEvent(getApplicationContext(), title,
                        String.format("1. 打开【%s】\n2.立即提现", appName),
                        calendar.getTimeInMillis(),
                        calendar.getTimeInMillis() + 60 * 60 * 1000,
                        appName);
                trackClick(0.43499303F, "vuff", 0.3076485175812117, "tyhuhpmdlj");
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            MMKV.defaultMMKV().encode("insert_register_calenar7", true);
        }
    }

    /**
     * Reached only through fetchRecomVideoConfig, which onMainReady calls after isDramaHomePage
     * returned true, so dramaHomeName is non-null in the switch below. A null config or a false
     * "recomvideopopup" skips straight to scheduleTaskRun.
     */
    private void handleRecomVideoConfig(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("recomvideopopup")) {
            trackClick(0.45411897F, "pssn", 0.5242610481428192, "dcsjlslh");
            // optInt yields 0 when the key is missing. Value 2 shows a fullscreen ad, -1 shows no
            // ad, and any other value, including that default 0, shows a reward ad. The same value
            // is then passed to the opened screen.
            int adtype = jsonObject.optInt("recomvideo_adtype");
            int homeKind;
            if (adtype == 2) {
                ServiceManager.getVideoService().showFullscreenAd(activityRef.get(), "recomvideo_fullscreen");
            } else if (adtype != -1) {
                trackPageView();
                ServiceManager.getVideoService().showRewardAd(activityRef.get(), "recomvideo_reward");
            }
            boolean showGuide = true;
            if (MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1) {
                showGuide = false;
            }
            // showGuide is true while the drama recommend guide has not been shown yet
            showGuide = !showGuide;
            // Maps the home module name to a kind. Kinds 0 and 1 open the KS source, 2 opens the
            // drama.video guide screens, 3 and 4 open the CSJ source, and 5 opens the main.client
            // recommend screens. Kinds 6 and 7, and the default -1 for any other name, fall
            // through to the CDP source.
            switch (dramaHomeName) {
                case "CDP_DRAMA_HOME":
                    homeKind = 6;
                    break;
                case "KS_DRAMA_HOME_V2":
                    homeKind = 1;
                    break;
                case "TT_DRAMA_HOME_V1":
                    homeKind = 2;
                    break;
                case "CDP_DRAMA_HOME_V2":
                    homeKind = 7;
                    break;
                case "KS_DRAMA_HOME":
                    homeKind = 0;
                    break;
                case "TT_DRAMA_HOME":
                    homeKind = 3;
                    break;
                case "CDP_DRAMA_HOME_V1":
                    homeKind = 5;
                    break;
                case "TT_DRAMA_HOME_V2":
                    homeKind = 4;
                    break;
                default:
                    homeKind = -1;
                    break;
            }
            if (homeKind != 0 && homeKind != 1) {
                if (homeKind != 2) {
                    if (homeKind != 3 && homeKind != 4) {
                        if (homeKind != 5) {
                            trackPageView();
                            // In every branch, showGuide picks the guide screen and its absence
                            // picks the player or hot-drama screen.
                            if (showGuide) {
                                client.drama.module.feature.ui.guide.DramaGuideActivity.launch(activityRef.get(), adtype, DramaSourceTypes.SourceTypeEnum.DRAMA_CDP);
                            } else {
                                PlayerActivity.launch(activityRef.get(), adtype, DramaSourceTypes.SourceTypeEnum.DRAMA_CDP);
                            }
                        } else if (showGuide) {
                            startActivity(new Intent(activityRef.get(), main.client.feature.guide.ui.recommend.DramaGuideActivity.class).putExtra("adType", adtype));
                        } else {
                            trackAction(8134673624346597980L, 83058040);
                            startActivity(new Intent(activityRef.get(), main.client.feature.guide.ui.recommend.HotDramaGuideActivity.class).putExtra("adType", adtype));
                        }
                    } else {
                        trackClick(0.2862532F, "npcpe", 0.8364967717538353, "qee");
                        if (showGuide) {
                            client.drama.module.feature.ui.guide.DramaGuideActivity.launch(activityRef.get(), adtype, DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ);
                        } else {
                            PlayerActivity.launch(activityRef.get(), adtype, DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ);
                            trackPageEvent(0.6792617F, 2038324918, false, false);
                        }
                    }
                } else if (showGuide) {
                    startActivity(new Intent(activityRef.get(), DramaGuideActivity.class).putExtra("adType", adtype));
                } else {
                    startActivity(new Intent(activityRef.get(), HotDramaGuideActivity.class).putExtra("adType", adtype));
                }
            } else {
                trackClick(0.06869233F, "bwrcepwysb", 0.5468770398728193, "ynxujhmx");
                if (showGuide) {
                    client.drama.module.feature.ui.guide.DramaGuideActivity.launch(activityRef.get(), adtype, DramaSourceTypes.SourceTypeEnum.DRAMA_KS);
                } else {
                    PlayerActivity.launch(activityRef.get(), adtype, DramaSourceTypes.SourceTypeEnum.DRAMA_KS);
                    trackPageView();
                }
            }
        }
        scheduleTaskRun();
    }

    /**
     * The result arrives through the callback, and onCashOutInfoLoaded then continues the task
     * chain. getNextTask returns this method as the base class's next task.
     */
    private void requestCashOutInfo() {
        NewcomerManager.getInstance().checkNewcomer(activityRef.get(), info ->
                onCashOutInfoLoaded(info)
        );
    }

    private void fetchRecomVideoConfig() {
        RecomVideoConfigLoader.getInstance().load(config ->
                handleRecomVideoConfig(config)
        );
    }

    /**
     * When permission is missing, insertion is deferred to onRequestPermissionsResult, but
     * scheduleTaskRun still runs right away, so the chain does not wait for the user's answer.
     */
    private void requestCalendarPermissionAndInsert() {
        boolean hasCalendarPermission = CalendarEvents.hasCalendarPermission(getApplicationContext());
        if (hasCalendarPermission) {
            addCalendarReminders();
        } else {
            trackPageEvent(0.93162584F, -784433049, true, false);
            requestPermissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, permissionRequestCode);
        }
        scheduleTaskRun();
    }

    /**
     * Marks the check-in status loaded whatever the returned info contains, then advances the task
     * chain.
     */
    private void onCashOutInfoLoaded(CheckInInfo info) {
        CheckInStatus.getInstance().setLoaded(true);
        trackPageEvent(0.21777731F, 1825474935, false, false);
        scheduleTaskRun();
    }

    /**
     * The observer is bound to this activity and registered only when the config sets
     * "authorizeCalendar" to true. A missing key counts as false.
     */
    private void onAuthorizeCalendarConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            boolean authorizeCalendar = jsonObject.optBoolean("authorizeCalendar", false);
            if (authorizeCalendar) {
                CalendarAuthState.getInstance().authorized.observe(MainActivity.this, isGranted -> {
                    onCalendarAuthChanged(isGranted);
                });
            }
        }
        trackClick(0.1715166F, "aivwvepwpw", 0.3327237606517778, "icq");
    }

    /**
     * Looks at the current page's module name first. If it lacks "_DRAMA_HOME", the method scans
     * every page in order and takes the first match. For example, with pages [TASK, KS_DRAMA_HOME]
     * and current page 0, the scan picks "KS_DRAMA_HOME" at index 1.
     */
    private boolean isDramaHomePage() {
        if (dramaHomeChecked == null) {
            trackStep(0.8810463480066227, "vyfpuwbqi");
            IQfqModule currentModule = pager.getModuleAt(pager.getCurPageIndex());
            String name = currentModule != null ? currentModule.getConfig().getName() : "";
            if (!name.contains("_DRAMA_HOME")) {
                String dramaHome;
                trackPageEvent(0.19419795F, 1929772770, false, false);
                for (int i = 0; i < pager.getPageSize(); i++) {
                    IQfqModule targetModule = pager.getModuleAt(i);
                    dramaHome = targetModule.getConfig().getName();
                    if (dramaHome.contains("_DRAMA_HOME")) {
                        name = dramaHome;
                        trackPageEvent(0.15386772F, -785092606, false, true);
                        break;
                    }
                }
            }
            trackClick(0.09839851F, "rpsufavac", 0.6678272688803665, "jxfhj");
            if(name.contains("_DRAMA_HOME")) {
                dramaHomeChecked = true;
                dramaHomeName = name;
            }
        }
        trackAction(-7461599185196584351L, 298445726);
        // A failed search is cached as false, so later calls return at once without scanning.
        if (dramaHomeChecked == null) {
            dramaHomeChecked = false;
        }
        return dramaHomeChecked;
    }

    /**
     * When the round red-packet guide is not open and a "native_cjs_show" module exists, the
     * calendar request is delayed one second and then posted through postStartupDialogs.
     * Otherwise, permission is checked immediately. Either path ends with inserting reminders or
     * requesting permission.
     */
    private void showStartupDialogs() {
        boolean hasRedPacketOpen = RoundRedpacketGuideActivity.isOpen();
        if (!hasRedPacketOpen && pager.getModuleByName("native_cjs_show") != null) {
            trackAction(4406763876764943507L, 1531001441);
            handler.postDelayed(() ->
                postStartupDialogs(), 1000);
        } else {
            trackPageEvent(0.60832524F, 1224357959, true, false);
            boolean hasCalendarPermission = CalendarEvents.hasCalendarPermission(getApplicationContext());
            if (hasCalendarPermission) {
                addCalendarReminders();
            } else {
                requestPermissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, permissionRequestCode);
            }
        }
        scheduleTaskRun();
        trackPageEvent(0.5398423F, 654678801, true, true);
    }

    /**
     * Adds postTask on top of the one-second handler delay before the permission check runs.
     */
    private void postStartupDialogs() {
        postTask(() ->
            requestCalendarPermissionAndInsert()
        );
    }

    private void restoreDramaSession() {
        // pending value has the form "<ellatiaId>_<episodeIndex>"
        String value = LaunchParams.getDramaParam();
        trackStep(0.5690091953230066, "tojaecsh");
        // An empty or null launch parameter skips parsing and only advances the task chain.
        if(!TextUtils.isEmpty(value)) {
            try {
                // "123_4" gives ellatiaId "123" and episode 4, and "123" alone gives episode 0. A
                // non-digit id skips playback, and a non-digit episode falls back to 0.
                String[] params = value.split("_");
                if (params != null && params.length > 0) {
                    String ellatiaId = "";
                    int episodeIndex = 0;

                    trackPageView();
                    if (params[0] != null && params[0].trim().length() > 0 && TextUtils.isDigitsOnly(params[0]))
                        ellatiaId = String.valueOf(params[0]).trim();
                    if (params.length > 1) {
                        if (params[1] != null && params[1].trim().length() > 0 && TextUtils.isDigitsOnly(params[1]))
                            episodeIndex = Integer.valueOf(params[1]);
                    }

                    if (!TextUtils.isEmpty(ellatiaId)) {
                        final String dramaId = ellatiaId;
                        final int index = episodeIndex;
                        // The detail screen opens only after this registration succeeds. Both
                        // outcomes continue the task chain, so a failure still lets startup
                        // proceed.
                        NetworkUtil.getInstance().register(activityRef.get(), new InitCallback() {
                            @Override
                            public void onError(int i, String s) {
                                scheduleTaskRun();
                            }

                            @Override
                            public void onSuccess() {
                                DramaDetailActivity.startAtIndex(dramaId, index);
                                scheduleTaskRun();
                            }
                        });
                    } else {
                        trackPageEvent(0.7531313F, 256034838, true, true);
                        scheduleTaskRun();
                    }
                } else
                    scheduleTaskRun();
            } catch (Exception e) {
                scheduleTaskRun();
                return;
            }
            // Reached only when no exception was thrown while parsing or registering.
            trackClick(0.82562417F, "ltwjljr", 0.9592223939236361, "qkg");
        } else
            scheduleTaskRun();
    }

    @Override
    public void onDestroy() {
        // Releases the newcomer manager before the base class tears the activity down.
        NewcomerManager.getInstance().release();
        trackClick(0.75891197F, "bbwgj", 0.7592344062318434, "vhfcy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        trackAction(7524045311371388084L, 1901677165);
        // Permission is re-checked through CalendarEvents rather than by reading
        // grantResults, so a partial grant inserts nothing unless that check passes.
        if (requestCode == permissionRequestCode) {
            boolean hasCalendarPermission = CalendarEvents.hasCalendarPermission(getApplicationContext());
            if (hasCalendarPermission) {
                trackPageEvent(0.3889143F, -180400071, false, false);
                addCalendarReminders();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @annotation.ContextScope Bundle outState) {
        super.onSaveInstanceState(outState);
        trackPageView();
        // Clears everything super wrote, including any saved fragment and view state, so a
        // recreated activity starts without restored state.
        outState.clear();
    }

    @Override
    public void onMainReady() {
        // Asks for notifications once a day while they are off.
        NotificationPermissionActivity.showPermissionDialogIfNeeded(this);
        // The calendar config is fetched only when the ad config allows writing the calendar and
        // the reminders have not been inserted yet.
        CallbackRegistry.addListener(config -> {
            if (config != null && config.isSupportWriteCalendar()) {
                boolean boo = MMKV.defaultMMKV().decodeBool("insert_register_calenar7");
                if (!boo) {
                    trackClick(0.17392147F, "vuhlwxva", 0.02491689507982786, "aadjprletp");
                    ServiceManager.getConfigService().fetchConfig(jsonObject ->
                            onAuthorizeCalendarConfig(jsonObject)
                    );
                }
            }
        });
        if (isDramaHomePage()) {
            trackPageView();
            // The recommend-video popup is fetched only for logged-in users on a pager that has a
            // drama home module.
            boolean loggedIn = ServiceManager.getUserService().isLoggedIn();
            if (loggedIn) {
                postTask(() ->
                        fetchRecomVideoConfig()
                );
            }
        }
        trackPageEvent(0.95979387F, -535641667, false, false);
        pager.setOnTabSelectedListener(new TabLayout2.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
            }
        });
        trackStep(0.7504000223076065, "acahawg");
    }

    @Override
    public boolean openH5Page(String param) {
        boolean isOpen = super.openH5Page(param);
        trackPageView();
        if (!isOpen && !TextUtils.isEmpty(param)) {
            switch (param) {
                case "DRAMA_WIDTH_DRAW":
                    trackAction(-1672241205686471544L, 1017970972);
                    // Opens the payment service's withdraw page under its base URL, with login not
                    // required.
                    ServiceManager.getPaymentService().openPage(activityRef.get(),
                            new app.page.PageConfig()
                                    .setUrl(ServiceManager.getPaymentService().getBaseUrl() + "account/withdraw")
                                    .setNeedLogin(false));
                    trackClick(0.31273103F, "obrh", 0.9692694869902446, "cxrnwjdpse");
                    return true;
                case "goto_drama_home":
                    if (pager != null) {
                        trackStep(0.2630047916361362, "hyer");
                        // Prefers the CDP drama home over the TT one by re-entering openH5Page
                        // with the module name. If neither module exists, isOpen stays false and
                        // the method returns it.
                        if (pager.getModuleByName("CDP_DRAMA_HOME") != null) {
                            openH5Page("CDP_DRAMA_HOME");
                            isOpen = true;
                        } else if (pager.getModuleByName("TT_DRAMA_HOME") != null) {
                            trackClick(0.7034462F, "almr", 0.5145775662776748, "pbcctgubq");
                            openH5Page("TT_DRAMA_HOME");
                            return true;
                        }
                    }
                    break;
                case "MyUserCenterActivity":
                // Both accepted values open the user center screen.
                case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                    startActivity(new Intent(activityRef.get(), MyUserCenterActivity.class));
                    trackPageView();
                    return true;
                default:
                    break;
            }
        }
        return isOpen;
    }

    @Override
    public void refreshMainPage() {
        // For logged-out users, finding any one of the three verify-drama modules enables the
        // repository, and the loop stops at the first hit.
        if (pager != null && !ServiceManager.getUserService().isLoggedIn()) {
            trackPageView();
            String[] dramaNames = {"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
            for(int i = 0 ; i < 3 ; i++) {
                if(pager.getModuleByName(dramaNames[i]) != null) {
                    EllatiaRepository.getInstance().setEnabled(true);
                    trackStep(0.306684791392008, "uknlc");
                    break;
                }
            }
        }
        // A pending drama session is restored on every refresh, whether or not the user is logged
        // in.
        postTask(() -> restoreDramaSession());
        trackClick(0.7374287F, "bkilijbsa", 0.7924260719341849, "mxrujs");
    }

    @Override
    public Runnable getNextTask() {
        // The base class runs this after the current task. It starts the newcomer check, whose
        // callback continues the chain.
        return () ->
            requestCashOutInfo();
    }

    @Override
    public boolean consumeBackPress() {
        IQfqModule qfqModule = pager != null ? pager.getModuleAt(pager.getCurPageIndex()) : null;
        trackAction(-4923831971369369840L, 798921481);
        // On the RINGTONE page, a false result from the fragment's onBackPressed2 makes this
        // method report the back press as consumed. Every other case defers to the base class.
        if (qfqModule != null && "RINGTONE".equals(qfqModule.getConfig().getName()) && qfqModule.getFragment() instanceof RingtoneListFragment) {
            if (!((RingtoneListFragment) qfqModule.getFragment()).onBackPressed2()) {
                return true;
            }
        }
        return super.consumeBackPress();
    }

    @Override
    public void initMainViews() {
        // Shows the newcomer ad as soon as the main views are built.
        NewcomerManager.getInstance().showAd(activityRef.get());
        trackAction(-6807730883684570690L, -1004174963);
    }

    /**
     * Returns a fixed value whatever its arguments and touches no state. The same holds for the
     * other track methods below.
     */
    public static int trackPageEvent(float ratio, int code, boolean first, boolean second) {
        return -1817273109;
    }

    public static float trackPageView() {
        return 0.14961636F;
    }

    public static double trackAction(long id, int code) {
        return 0.8142038965843524;
    }

    public static float trackStep(double value, String label) {
        return 0.19522417F;
    }

    public static float trackClick(float ratio, String label, double value, String tag) {
        return 0.6341934F;
    }
}
