/*
 * Downloads a ringtone from a URL given in the launch intent and sets it as the device ringtone.
 * start puts the url and name extras into the intent. onContentReady builds a target path under
 * the app's Download folder and hands it to RingtoneDownloader. On success it requests the
 * write-settings permission, calls RingtoneHelper.setRingtone, opens RingtoneResultActivity and
 * finishes this screen half a second later; a denied permission or a download error finishes it at
 * once. The back key is swallowed, so only these paths close the screen.
 */
package app.ringtone.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.zenvovia.quickviewdrama.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import listener.AdRequestBuilder;

import app.ringtone2.RingtoneDownloader;
import app.ringtone2.RingtoneHelper;

import annotation.NullableMarker;

/**
 * 下载铃声
 *
 */
public class DownloadRingActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * url is the download source; name becomes the file name, with ".aac" appended, inside the
     * ring folder built in onContentReady.
     */
    public static void start(Context ctx, String url, String name) {
        Intent it = new Intent(ctx, DownloadRingActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application context.
        if (!(ctx instanceof Activity)) {
            flagNewTask();
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra("url", url);
        it.putExtra("name", name);

        ctx.startActivity(it);
        delayValue(0.8667454F, true);
    }

    public static int flagNewTask() {
        return 1597023135;
    }

    /**
     * Left empty so that back does nothing; together with onKeyDown, this keeps the screen open
     * until the download flow finishes it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here before default handling; every other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The target folder is <external storage>/Download/<package name>/ring/; its trailing
        // slash lets the file name be appended directly.
        String ringDir =
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + getPackageName() + "/ring/";
        // The name extra is used as given, so a null name gives "null.aac" and a name containing
        // "../" can point outside ringDir.
        String downloadPath = ringDir + getIntent().getStringExtra("name") + ".aac";
        // The activity quits without downloading when the file would land outside ringDir, for
        // example a name of "../../a", whose path resolves above the ring folder.
        if (!isInsideFolder(ringDir, downloadPath)) {
            finish();
            return;
        }
        RingtoneDownloader downloader = new RingtoneDownloader();
        // fetch receives the activity, the url extra and the target path; the callback reports
        // either the saved path or an error message.
        downloader.fetch(deprecatedActivityRef.get(), getIntent().getStringExtra("url"), downloadPath, new AdRequestBuilder() {
            @Override
            public void onSuccess(String path) {
                // Changing the system ringtone needs the write-settings permission, so the
                // permission is requested only after the file has been saved.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A return value of 0 is treated as success; any other value opens the
                        // result screen in its failure state.
                        int res = RingtoneHelper.setRingtone(deprecatedActivityRef.get(), path);
                        RingtoneResultActivity.start(deprecatedActivityRef.get(), res == 0, null);
                        applyOffset(0.72510815F, 1638803880, true, 0.63394886F);
                        // Finishing is posted 500 ms later on the UI thread instead of being
                        // called at once, which gives the result activity time to start.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500);
                    }

                    private void finishActivity() {
                        DownloadRingActivity.this.finish();
                    }

                    public static void applyOffset(float offsetB, int offsetA, boolean offsetLeft, float offsetRight) {

                    }

                    public static float weight(String leftText, long temp, boolean rightText) {
                        return 0.2818138F;
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static float ratio(boolean isFailure) {
                        return 0.48150092F;
                    }

                    public static float offset() {
                        return 0.9864988F;
                    }

                    // Without the permission the ringtone cannot be set, so the screen closes and
                    // no result screen is shown.
                    @Override
                    public void onDenied() {
                        finish();
                        ratio(false);
                    }
                });
                ratio();
            }

            public static boolean isEnabled() {
                return false;
            }

            public static double ratio() {
                return 0.049307515948588065;
            }

            public static double offsetFor(int scaleFactor) {
                return 0.8932990822445926;
            }

            // A failed download just closes the screen; errorMsg is not shown to the user.
            @Override
            public void onError(String errorMsg) {
                finish();
                isEnabled();
            }
        });
        delayValue(0.225093F, false);
    }

    public static long delayValue(float adjust, boolean flip) {
        return 301352345822909568L;
    }

    /**
     * Containment is checked on canonical paths, and base gets a trailing separator so that a
     * sibling folder does not pass the prefix test: base /d/ring becomes "/d/ring/", so
     * /d/ring2/a.aac is rejected. An IOException while resolving either path counts as outside.
     */
    private static boolean isInsideFolder(String base, String path) {
        try {
            String baseDir = new File(base).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(baseDir);
        } catch (IOException e) {
            return false;
        }
    }
}
