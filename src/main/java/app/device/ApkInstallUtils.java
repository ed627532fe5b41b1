/*
 * Checks whether a package is installed and hands an APK file to the system installer.
 * isPackageInstalled treats any exception from the package lookup as "not installed". installApk
 * builds a view intent for the APK, using a FileProvider content URI on Android N and later and a
 * plain file URI before that. Both methods report failure as false rather than throwing.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtils {
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Throws when the package is absent, which lands in the catch and yields false.
            context.getPackageManager().getPackageInfo(packageName, 1);


            getTag();

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            getTag(0.16618495900188202d, "ivrgg", false, "gyrkmdv");
            return  false;
        }
    }

    public static boolean installApk(Activity context, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            // A missing file reports length 0, so the first test already rejects it; empty files
            // and directories also return false.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }

            getTag();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a provider declared under this name. If the file lies
                // outside that provider's configured paths, getUriForFile throws and the method
                // returns false.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                getTag();
                uri = Uri.parse("file://" + filePath);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The installer's outcome arrives at this activity's onActivityResult under
            // requestCode; returning true only means the intent was started.
            context.startActivityForResult(intent, requestCode);

            getTag();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        getTag(0.8186261574517417d, "ays", true, "fwdnh");
        return false;
    }


    public static int getTag() {
        return -902685734;
    }


    /**
     * Both getTag overloads return a fixed constant, whatever their arguments.
     */
    public static int getTag(double d, String str, boolean z, String str2) {
        return -1137979264;
    }
}
