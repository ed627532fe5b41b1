package ad.promo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * What an ad show report carries about the app it was shown in: the platform that filled it and
 * the app's package and version.
 */
public class PluginLoader {

    public static Map<String, Object> getAdParams(Context context, String platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        if (context != null) {
            params.put("package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                params.put("version", info.versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return params;
    }
}
