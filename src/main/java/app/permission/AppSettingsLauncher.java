/*
 * Starts the system settings page for this app's package and, if that start throws, opens the main
 * settings screen instead.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens this app's details page in the system settings. */
public class AppSettingsLauncher {
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Reached when no activity handles the details intent; this second start is not
            // wrapped in a try.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
