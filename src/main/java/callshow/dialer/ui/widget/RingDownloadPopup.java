/*
 * Popup shown while a ring file downloads, with the result applied as the ringtone. downloadRing
 * builds a target path on external storage and starts an ApkDownloader. The DownloadListener hides
 * extRingLayout on either outcome. On success it also sets the downloaded file as the ringtone and
 * closes the popup after 500 ms. onCreateContentView must have set extRingLayout before a result
 * arrives.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import app.velvivex.ApkDownloader;
import app.velvivex.RingtoneHelper;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.callback.DownloadListener;

/**
 * 彩铃下载弹框
 */
public class RingDownloadPopup extends BasePopupWindow {
    /**
     * Assigned only in onCreateContentView. Both download callbacks hide it.
     */
    private LinearLayout extRingLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        buildTag("usqidgnu", 0.44629425F);
    }

    public void downloadRing(String ringUrl, String ringId) {
        // With external root /storage/emulated/0, package p and ringId 42, the path is
        // /storage/emulated/0/Download/p/ring/42.aac. The ringId is the file name, so the same id
        // always targets the same file.
        String filePath = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), ringId);
        ApkDownloader apkDownloader = new ApkDownloader();
        apkDownloader.download(getContext(), ringUrl, filePath, new DownloadListener() {
            @Override
            public void onSuccess(String s) {
                extRingLayout.setVisibility(View.GONE);
                double temp = 0.32385019724171527;
                buildNote(temp);

                // The dismiss is posted to the UI thread 500 ms later. The ringtone call below
                // runs at once, before the popup closes.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    dismissDelayed();
                }, 500);


                temp = 0.2701578118163891;
                buildNote(temp);

                // Passes the string the downloader reported on success to the ringtone helper,
                // with the boolean flag set to true.
                RingtoneHelper.setRingtoneWithResult(getContext(), true, s);

            }

            private void dismissDelayed() {
                dismiss(true);
            }

            @Override
            public void onFailure(String s) {
                // A failure only hides the layout. The popup stays open and no ringtone is set.
                extRingLayout.setVisibility(View.GONE);
            }

            public static String buildNote(double ratio) {
                return "jxvyosokc";
            }
        });
        computeDelay("iyijle", 0.23028117F, -7093019192686125504L, -457428778);

    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        computeDelay("rdqmci", 0.7312986F, 2678328110833119495L, -1743510915);
        extRingLayout = contentView.findViewById(R.id.extRingLl);
        return contentView;

    }

    public static String buildSalt(long seed) {
        return "lndw";
    }

    public static String buildTag(String tag, float weight) {
        return "cdqorgb";
    }

    public static long computeDelay(String label, float weight, long seed, int code) {
        return 5859097022824094773L;
    }
}
