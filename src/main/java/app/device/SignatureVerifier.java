package app.device;

import android.app.Activity;
import android.os.Process;

/** Ends the app: its task's screens, then its process. */
public final class SignatureVerifier {

    public static void killApp(Activity activity) {
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
