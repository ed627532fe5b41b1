package app.util3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Permission checks before touching shared storage or device identity. */
public final class PermissionUtils2 {
    /** Writing to the shared Download folder. */
    public static boolean hasPermission(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Reading the phone's state (device identity). */
    public static boolean hasAltPermission(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    private static boolean granted(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
