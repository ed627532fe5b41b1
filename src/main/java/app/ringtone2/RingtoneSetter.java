/*
 * Writes the ringtone Uri under extra, brand-specific system setting keys. Build.BRAND is compared
 * case-insensitively with a fixed list, and since the names all differ, at most one branch runs.
 * Each branch swallows its own exceptions. A handled flag decides whether the generic fallback at
 * the end runs.
 */
package app.ringtone2;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 铃声设置工具类，用于处理双卡手机的铃声设置
 */
public class RingtoneSetter {

    /**
     * 设置系统铃声，根据不同手机品牌使用对应的设置方式
     *
     * @param context 上下文
     * @param uri     铃声uri
     * @param path    铃声文件路径
     * @return 是否设置成功
     */
    public static boolean setRingtone(Context context, Uri uri, String path) {
        context.getContentResolver();
        // A null uri is written as an empty string rather than skipped.
        String uriString = uri == null ? "" : uri.toString();
        boolean handled = false;

        // OPPO双卡手机适配
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                // handled is set only after the write returns, so a write that throws leaves the
                // fallback enabled.
                handled = true;
            } catch (Exception ignored) {
            }
        }
        // VIVO双卡手机适配
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                handled = true;
            } catch (Exception ignored) {
            }
        }
        // 华为手机适配
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", path);
            } catch (Exception ignored) {

            }

            // Set outside the try, so this branch counts as handled and skips the fallback even
            // when both writes fail.
            handled = true;
        }
        // TCT手机适配
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                handled = true;
            } catch (Exception ignored) {
            }
        }
        // 乐视手机适配
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                handled = true;
            } catch (Exception e) {

            }
        }
        // 三星手机适配
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // Goes through RingtoneManager with the type value 128 as given, instead of a
                // settings key.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                handled = true;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                // Both slot keys receive the same Uri.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                handled = true;
            } catch (Exception ignored) {

            }
        }
        // 未适配的品牌走通用逻辑
        if (!handled) {
            // Runs only when no branch completed, and writes nothing when the key is empty.
            try {
                String settingKey = getRingtoneSettingKey(context);
                if (!TextUtils.isEmpty(settingKey)) {
                    Settings.System.putString(context.getContentResolver(), settingKey, uriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The only false result; failures inside the brand branches still return true.
                return false;
            }
        }
        return true;
    }

    /**
     * 获取铃声设置的键名
     *
     * @param context 上下文
     * @return 铃声设置键名，目前总是返回 null
     */
    private static String getRingtoneSettingKey(Context context) {
        return null;
    }
}
