/*
 * Runs the toolbox features end to end under Robolectric: most tests start a screen or task
 * through its public entry point, drive it with clicks or listener callbacks, and check views,
 * files, preferences, MMKV or content providers. Scans and boosts report on the main looper, so
 * tests poll with waitFor, which idles that looper between checks. installWithCache prepares an
 * installed package with one cache file for the two scan tests. The two ad tests swap the session
 * ad config and restore the previous one in finally, so later tests start from the config they
 * would have had.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zenvovia.quickviewdrama.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import ad.config2.AdConfig2;
import ads.init.AdSdkManager;
import app.core.model.TitleDescModel;
import app.device.CalendarEvents;
import app.module.main.ui.notification.NotificationGuideActivity;
import app.module.main.ui.notification.NotificationPermissionActivity;
import app.scan.JunkItem;
import app.scan.ScanListener;
import app.system.ToolboxManager;
import app.ui.settings.PermissionActivity;
import app.ui.settings.SettingsActivity;
import app.util3.AdSelector;
import app.util3.LifecycleOverlay;
import download.ByteText;
import download.DownloadClient;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Part "tools": the junk scan, the RAM scan, the cache scan over filepath.db, the notification
 * permission guide, the settings and permission screens, calendar reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    /**
     * Set in setUp from Robolectric's application; the shadows of its package manager and its
     * queue of started activities are read through it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The notification test reads MMKV's default instance, which requires this initialization
        // first.
        MMKV.initialize(app);
    }

    /** Installs a package and gives it a file in its external cache folder (Android/data/PKG/cache). */
    private File installWithCache(String pkg, int bytes) throws IOException {
        // Registers the package with the shadow package manager, using the same string as the
        // package name and the application name.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
        // mkdirs returns false when the folder already exists, so the isDirectory check lets a
        // second call for the same package pass.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File file = new File(dir, "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes zero bytes of the given count, so the file length equals bytes; the cache
            // test expects exactly that size, 1000, back.
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void junkScanListsFilesAndDeletesThem() throws Exception {
        File junk = installWithCache("com.example.game", 4096);
        // The entry point only starts the activity; the test takes the recorded intent and builds
        // the activity from it so it receives the same extras.
        ToolboxManager.getInstance().startJunkActivity(app, "feed", 1, "video", 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), started.getComponent().getClassName());

        QfqJunkActivity activity = Robolectric.buildActivity(QfqJunkActivity.class, started).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        // The scan finishes asynchronously, so the list is checked only once the status text
        // equals this literal.
        waitFor(() -> "扫描完成".contentEquals(status.getText()));
        RecyclerView list = activity.findViewById(R.id.rv_junk);
        // One entry for the single cache file that installWithCache created.
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_clean).performClick();
        // Cleaning also completes later, so the test waits for the status prefix before checking
        // that the file and the list entries are gone.
        waitFor(() -> status.getText().toString().startsWith("已清理"));
        assertFalse(junk.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cacheScanReadsKnownPathsAndReportsFullProgress() throws Exception {
        installWithCache("com.tencent.mm", 1000);
        List<JunkItem> items = new ArrayList<>();
        // Single-element arrays let the anonymous listener store values that the test reads after
        // waitFor; -1 means not yet reported.
        int[] lastProgress = {-1};
        long[] total = {-1};
        ToolboxManager.getInstance().runJunkTask(app, new ScanListener() {
            @Override
            public void onItemReady(JunkItem result) {
                // The contains check keeps a single entry if the same item is reported more than
                // once.
                if (!items.contains(result)) items.add(result);
            }

            @Override
            public void onPathMeasured(int progress, String path, long currentSize) {
                lastProgress[0] = progress;
            }

            @Override
            public void onTotalSize(long size) {
                total[0] = size;
            }
        });
        // onTotalSize marks the end of the task; a total of 0 would also end the wait, which is
        // why the check is >= 0 against the -1 start.
        waitFor(() -> total[0] >= 0);
        // the asset database was copied for the queries, and its two paths count towards progress
        assertTrue(app.getDatabasePath("filepath.db").exists());
        assertEquals(1000, total[0]);
        // Progress reaching 100 means the last measured path was reported as full progress; the
        // single item must carry the package and the 1000 bytes written.
        assertEquals(100, lastProgress[0]);
        assertEquals(1, items.size());
        assertEquals("com.tencent.mm", items.get(0).getPackageName());
        assertEquals(1000, items.get(0).getSize());
        assertTrue(items.get(0).isSystem());
    }

    @Test
    public void ramScanAsksForUsageAccessThenBoostsAndRecordsTheTime() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Fixed figures, 4 GB total and 1 GB available, so the memory estimate is built from known
        // values and must not be empty.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ToolboxManager.getInstance().openRamScan(app, "feed", 1, "video");
        Intent started = shadowOf(app).getNextStartedActivity();
        QfqScanRamActivity activity = Robolectric.buildActivity(QfqScanRamActivity.class, started).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        TextView estimate = activity.findViewById(R.id.tv_memory);
        assertFalse(estimate.getText().toString().isEmpty());

        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With usage-stats access set to ignored, the boost click has to open the usage-access
        // settings screen instead of boosting.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        activity.findViewById(R.id.btn_boost).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // Once access is allowed, the same click runs the boost; success shows in the status text
        // and in a positive LAST_SPEED_UP time that is not in the future.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        activity.findViewById(R.id.btn_boost).performClick();
        waitFor(() -> "加速完成".contentEquals(status.getText()));
        long last = app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0);
        assertTrue(last > 0 && last <= System.currentTimeMillis());
    }

    @Test
    public void notificationGuideAsksOncePerDayAndOpensTheGuide() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off here, the state in which the dialog call stores today's
        // date.
        shadowOf(nm).setNotificationsEnabled(false);
        // Uses the same yyyy-MM-dd pattern and default locale as the stored value, so the two
        // strings compare as equal text.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        NotificationPermissionActivity.showPermissionDialogIfNeeded(app);
        assertEquals(today, MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));

        NotificationPermissionActivity dialog = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        // Tapping the go view finishes the dialog at once; the guide starts later, so the main
        // looper is idled for 800 ms first.
        assertTrue(dialog.isFinishing());
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next;
        boolean guide = false;
        // The guide need not be the first queued intent, so every started intent is checked, and
        // one without a component counts as no match.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            guide |= NotificationGuideActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        assertTrue(guide);
    }

    @Test
    public void settingsScreenShowsVersionAndPermissionScreenListsItems() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView version = settings.findViewById(R.id.tv_version);
        // The version label must begin with a lowercase v.
        assertTrue(version.getText().toString().startsWith("v"));

        // The items are set statically before the activity is built, so its list shows exactly
        // these two.
        PermissionActivity.setItems(Arrays.asList(new TitleDescModel("存储", "保存视频"), new TitleDescModel("电话", "来电秀")));
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = permissions.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView creates no child views until it is measured and laid out; the 320 by 470
        // pass gives getChildAt(0) a view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
    }

    @Test
    public void calendarRemindersAreAddedOnce() {
        // Registers CalendarTestProvider under the calendar authority, so the calendar contract
        // URIs reach its in-memory tables.
        Robolectric.setupContentProvider(CalendarTestProvider.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        assertTrue(CalendarEvents.hasCalendarPermission(app));
        long start = System.currentTimeMillis() + 3600_000L;

        assertTrue(CalendarEvents.addEvent(app, "打卡提醒", "打开应用", start, start + 3600_000L, "app"));
        // Identical arguments twice: both calls report success, yet afterwards only one event and
        // one reminder exist.
        assertTrue(CalendarEvents.addEvent(app, "打卡提醒", "打开应用", start, start + 3600_000L, "app"));
        try (Cursor events = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
             Cursor reminders = app.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, events.getCount());
            assertEquals(1, reminders.getCount());
        }
        // The event runs from start to start plus one hour, so it lies inside the first window;
        // the second window opens 1 ms after the start, and the event's end still falling inside
        // it is not enough to match.
        assertTrue(CalendarEvents.hasEventInRange(app, start - 1, start + 3600_001L, "app"));
        assertFalse(CalendarEvents.hasEventInRange(app, start + 1, start + 3600_001L, "app"));
    }

    @Test
    public void adWithOnlyNegativePriorityWeightsSelectsNoChannel() {
        AdConfig2 previous = AdSdkManager.getInstance().getSessionConfig();
        // Every channel weight is -1, and the test expects createAd to return null for that
        // position.
        AdSdkManager.getInstance().setAdConfig(QfqStringUtil.fromJson("{\"model\":{\"position\":[{\"code\":\"p\","
                + "\"priority2020\":{\"csj\":-1,\"gdt\":-1,\"dk\":-1,\"official\":-1,\"to\":-1,\"ks\":-1,\"ow\":-1}}]}}",
                AdConfig2.class));
        try {
            assertNull(AdSelector.createAd("p", AdSelector.TYPE_INTERACTION));
        } finally {
            // AdSdkManager is a singleton shared with later tests, so the earlier config is put
            // back even when the assertion fails.
            AdSdkManager.getInstance().setAdConfig(previous);
        }
    }

    @Test
    public void switchedAdWithoutIdForTheTypeFallsThroughToThePosition() {
        AdConfig2 previous = AdSdkManager.getInstance().getSessionConfig();
        // switchTo is 1 and the platform entry has only a feed id, so the interaction request has
        // to use the position's own csj id, 9.
        AdSdkManager.getInstance().setAdConfig(QfqStringUtil.fromJson("{\"model\":{\"switchTo\":1,"
                + "\"platform\":[{\"channel\":\"\",\"feed\":\"feed-id\"}],"
                + "\"position\":[{\"code\":\"p\",\"csj\":\"9\",\"priority2020\":{\"csj\":1}}]}}",
                AdConfig2.class));
        try {
            assertEquals("9", AdSelector.createAd("p", AdSelector.TYPE_INTERACTION).getAdId());
        } finally {
            AdSdkManager.getInstance().setAdConfig(previous);
        }
    }

    @Test
    public void overlayReleasedBeforeAnyTargetStopsListening() {
        int[] heard = {0};
        // Counts onActivityCreated calls; zero after release means the overlay no longer receives
        // them.
        LifecycleOverlay overlay = new LifecycleOverlay() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                heard[0]++;
            }
        };
        // The activity is already created when it is attached, so only an activity created after
        // release could raise the count.
        overlay.attachTo(Robolectric.buildActivity(Activity.class).create().get());
        overlay.release();
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(0, heard[0]);
    }

    @Test
    public void failedDownloadIsLetGo() {
        // Only a weak reference is kept, so the wait passes once nothing else holds the task after
        // its download to the loopback address at port 1 ends.
        WeakReference<ByteText> task = new WeakReference<>(DownloadClient.getInstance().create("http://127.0.0.1:1/a.apk")
                .setPath(new File(app.getCacheDir(), "a.apk").getPath()).start());
        waitFor(() -> {
            // A collection is requested on each poll, because a weak reference is cleared only
            // after the referent has been collected.
            System.gc();
            return task.get() == null;
        });
    }

    /** Runs the main looper (the scans post their results there) until done holds, at most 10 s. */
    private static void waitFor(BooleanSupplier done) {
        // Each round idles the main looper by 100 ms of virtual time and then sleeps 25 ms of real
        // time, so background threads can make progress and post their results.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This final check turns a timeout into an assertion failure instead of a quiet return.
        assertTrue(done.getAsBoolean());
    }
}
