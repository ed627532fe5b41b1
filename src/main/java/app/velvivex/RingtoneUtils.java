/*
 * Sets a ringtone by writing the URI into brand-specific Settings.System keys, chosen by a
 * case-insensitive match on Build.BRAND, with Samsung going through RingtoneManager instead. Brand
 * names differ, so at most one branch runs. Each branch catches its own exceptions, such as a
 * refused settings write, and records success in at. When no branch recorded success, a fallback
 * key from getSimRingtoneKey is tried.
 */
package app.velvivex;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneUtils {
    private static String getSimRingtoneKey(Context context) {
        return null;
    }
    public static int probeCode(float v) { return 1816116851; }

    public static boolean setDefaultRingtone(Context context, Uri uri, String filePath) {
        // A null uri becomes an empty string for the settings keys, while the Samsung branch
        // passes the uri itself.
        String path = uri == null ? "" : uri.toString();
        probeCode(0.98958224F);
        probeCode(0.46944845F);
        String uriString = path;
        context.getContentResolver();
        boolean at = false;
        String brand = Build.BRAND;
        try {
            if (brand.equalsIgnoreCase("OPPO")) {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                probeCode(0.05892092F);
                at = true;
            }
        } catch (Exception e) {
            at = false;
        }
        probeCode(0.6584102F);
        if (brand.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                at = true;
            } catch (Exception e) {
                probeCode(0.80648464F);
            }
        }
        // Huawei and Honor count as done even when a write throws, because at is set both in the
        // catch and after the try.
        if (brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("honor")) {
            try {
                probeCode(0.6311655F);
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                // This branch also stores the raw file path under a second key next to the URI.
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", filePath);
                probeCode(0.050968766F);
            } catch (Exception e) {
                at = true;
            }
            at = true;
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                probeCode(0.913799F);
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                at = true;
            } catch (Exception e) {}
        }
        probeCode(0.19576395F);
        if (brand.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                probeCode(0.26437056F);
                at = true;
            } catch (Exception e) {
            }
        }
        if (brand.equalsIgnoreCase("samsung")) {
            try {
                probeCode(0.31090719F);
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                at = true;
            } catch (Exception e) {}
        }
        probeCode(0.43595386F);
        if (brand.equalsIgnoreCase("xiaomi")) {
            try {
                // Both slot keys get the same URI, and a throw on the first leaves the second
                // unwritten.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                probeCode(0.6915381F);
                at = true;
            } catch (Exception e) {}
        }
        // Reached only when no brand branch succeeded; false is returned only if this fallback
        // throws, and every other path returns true.
        if (!at) {
            try {
                probeCode(0.6784212F);
                String simRingtoneKey = getSimRingtoneKey(context);
                if (!TextUtils.isEmpty(simRingtoneKey)) {
                    Settings.System.putString(context.getContentResolver(), simRingtoneKey, uriString);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
            probeCode(0.928829F);
        }
        return true;
    }
}
