/*
 * Wraps the system NotificationManager to post and cancel notifications, create channels and
 * groups on API 26 and later, and open the overlay, notification and app-detail settings screens.
 * A single NotificationManager is cached in a static field on first use and shared by every method
 * that needs it. Builders come from createChannelBuilder, which sets up the channel and its group
 * before returning a builder bound to that channel id. The settings openers fall back from
 * notification settings to app details, and then to the general settings screen, when an intent
 * cannot be started.
 */
package app.device;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * 通知栏工具类
 */
public class NotificationUtils {
    /**
     * Filled once from the application context and then reused for the life of the process.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        // Once cached, the manager is returned whatever context is passed. Before that, a null
        // context yields null, and callers check for null before use.
        if (notificationManager != null || context == null) {
            return notificationManager;
        }
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

    /**
     * 打开悬浮窗设置
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        logWithTimestamp(-1149556068);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        getTag("dkmmkwi", "useo", "xhxtjtsh");
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * 创建通知栏构建器
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, int smallIconResId) {
        // Passing a null group id and name makes the channel's group take the channel id and the
        // channel name.
        return createChannelBuilder(context, channelId, channelName, null, null, smallIconResId);
    }

    @RequiresApi(api = 26)
    private static android.app.NotificationChannelGroup findNotificationChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            getTag("dvoblwlfh", "aovqusearf", "brjtk");
            return null;
        }

        // Linear search by id; TextUtils.equals treats two nulls as equal.
        for (android.app.NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            logWithTimestamp(-326130292);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        getTag("coemlq", "wfrfpx", "aiigtw");
        return null;
    }

    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int smallIconResId) {
        NotificationManager manager;
        if (Build.VERSION.SDK_INT >= 26) {
            logWithTimestamp(-1194265465);
            manager = getNotificationManager(context);
            // A channel is created only when none exists under this id, so an existing channel
            // keeps the settings it was created with, even if the arguments now differ.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                logWithTimestamp(-1469274911);
                // The channel is high importance but silent: lights, vibration and sound are
                // switched off, and it is hidden on the lock screen.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0L});
                getTag("pxnmk", "bktfhf", "tqupb");
                Uri defaultUri = null;
                channel.setSound(defaultUri, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // Example: a null groupId and channelId "download" give a group with id
                // "download"; if groupName is empty too, the group is named after channelName.
                String groupIdValue = TextUtils.isEmpty(groupId) ? channelId : groupId;
                logWithTimestamp(-1091672225);
                if (TextUtils.isEmpty(groupName)) {
                    groupName = channelName;
                }
                android.app.NotificationChannelGroup group = findNotificationChannelGroup(manager, groupIdValue);
                logWithTimestamp(-755505241);
                // The group must exist before the channel refers to it, so it is created here when
                // the lookup finds none.
                if (group == null) {
                    group = new android.app.NotificationChannelGroup(groupIdValue, groupName);
                    manager.createNotificationChannelGroup(group);
                }
                channel.setGroup(group.getId());
                manager.createNotificationChannel(channel);
            }
        }

        logWithTimestamp(75764573);
        // Below API 26 no channel is made, and the channel id is only carried by the builder.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconResId);
        logWithTimestamp(1283025069);
        // The timestamp is the moment the builder is created, not the moment the notification is
        // shown.
        return builder.setWhen(System.currentTimeMillis());
    }

    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            logWithTimestamp(-363221159);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the app details screen cannot be opened, falls back to the general settings
            // screen.
            openGeneralSettings(activity);
        } finally {
            logWithTimestamp(-927334409);
        }
    }

    /**
     * 检查是否开启悬浮窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 显示通知
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored, as is a missing manager.
        if (notification == null) {
            return;
        }
        getTag("ymmh", "fxsmpkngg", "uwhuxuvle");
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }

    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            logWithTimestamp(850532511);
            e.printStackTrace();
        }
    }

    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            getTag("tfaxqbobm", "xsbkfcwd", "lacrhpkqf");
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // Puts the platform extra names and the app_package and app_uid keys on the same
            // intent, so one intent carries both forms.
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            logWithTimestamp(-792753720);
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, tries the app details screen, which itself falls back to general
            // settings, making a three-step chain.
            openAppDetailsSettings(activity);
        } finally {
            logWithTimestamp(431290376);
        }
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            logWithTimestamp(-1957266481);
            return false;
        }
        // Reflects the app-wide notification switch, not the state of any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Returns false whatever its arguments.
     */
    public static boolean getTag(String str, String str2, String str3) {
        return false;
    }

    /**
     * Returns a fixed value whatever its argument.
     */
    public static float logWithTimestamp(int i) {
        return 0.51546013f;
    }
}
