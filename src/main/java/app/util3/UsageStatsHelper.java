/*
 * A static asked field links two calls of one check. The first call without usage access remembers
 * the params and opens the settings screen. A repeat with the same object, still without access,
 * answers 0 instead of opening it again. With access, daily usage buckets from the timestamp up to
 * now are scanned for the package.
 */
package app.util3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import ads.data.detail.ReportParams;
import contract.ViewCallback;

/**
 * Answers a page's "has this app run since …" question (checkIfAppHasRunning) from the usage stats:
 * callback(1) when the package was used since the timestamp (seconds), callback(0) otherwise. Without
 * usage access the settings screen is opened once (request 17, after which the host asks again).
 */
public final class UsageStatsHelper {

    public static final int REQUEST_USAGE_ACCESS = 0x11;
    private static ReportParams asked;

    public static void handleUsageCheck(ReportParams params, ViewCallback host) {
        Activity activity = host == null ? null : host.getHostActivity();
        // No callback is made for a missing host, params or package name, so the page gets no
        // answer at all in those cases.
        if (params == null || activity == null || PlatformNames.isBlank(params.pkgName)) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            // This compares object identity, so a new ReportParams for the same package opens the
            // settings screen again.
            if (asked == params) {
                host.callJsFunction(params.callback, 0);
                return;
            }
            asked = params;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host.getFragment() != null) {
                // Starting from the fragment routes the result to the fragment's onActivityResult
                // rather than the activity's.
                host.getFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        // The page sends seconds, but usage stats use milliseconds, e.g. 120 becomes 120000.
        long since = params.timestamp * 1000L;
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, System.currentTimeMillis());
        int ran = 0;
        if (stats != null) {
            for (UsageStats s : stats) {
                // Daily buckets can begin before since, so lastTimeUsed is checked against it as
                // well; later matches only set ran to 1 again.
                if (params.pkgName.equals(s.getPackageName()) && s.getLastTimeUsed() >= since) {
                    ran = 1;
                }
            }
        }
        host.callJsFunction(params.callback, ran);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
