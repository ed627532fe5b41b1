/*
 * Shows a popup while a reward video loads, with an animated icon, an optional message and text
 * that includes the app name. showAfterDelay waits the given seconds and then asks AdLoaderFacade
 * for a reward video, passing a NetworkUtils2 wrapped around this popup. The outcome comes back
 * through handleResult, which reports onSuccess to the FileDownloader. When SdkFacade.getState()
 * is 0, onFailure is reported at once with no delay.
 */
package callshow.dialer.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.facade.AdLoaderFacade;

import razerdp.basepopup.BasePopupWindow;

import app.module4.SdkFacade;

import callback.FileDownloader;

import support.NetworkUtils2;

import com.bumptech.glide.Glide;

public class SettingShowPopup extends BasePopupWindow {

    /**
     * Receives onSuccess and onFailure; it must be non-null before showAfterDelay or handleResult
     * runs.
     */
    private FileDownloader listener;
    private ImageView iconView;
    private TextView contentText;

    public SettingShowPopup(Context context, FileDownloader fileDownloader) {
        super(context);
        this.listener = fileDownloader;
        marker(-6217197770842332704L, -5216664135873519339L, 2104135086);

    }

    /**
     * Calls the base dismiss only while the popup is showing, so a call on a hidden popup does
     * nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
        check(0.8323935089336649, "dwnshjlkbq");
    }

    /**
     * Caches iconView and contentText for the show methods and fills tv_message with the app_name
     * string.
     */
    @Override
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        label(true, 0.029427828705290038);
        iconView = inflate.findViewById(R.id.settingIcon);
        contentText = inflate.findViewById(R.id.tv_content);
        TextView tvMessage = inflate.findViewById(R.id.tv_message);
        tvMessage.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return inflate;
    }

    /**
     * Nothing is shown when isShowing() is true or there is no context.
     */
    public void showWithMessage(String message) {
        if (isShowing()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        marker(7667443262015871201L, 1998561921876125065L, -1510075964);
        Glide.with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(iconView);
        // A null or empty message keeps the layout's default text; contentText is null until the
        // content view exists.
        if (!StringUtils.isEmpty(message) && contentText != null) {
            contentText.setText(message);
        }
        super.showPopupWindow();
        marker(8292529361545548316L, 8869398877258244125L, 599473430);
    }

    /**
     * The delay is seconds times 1000 ms, so 3 gives 3000 ms; loadConfig then runs on the UI
     * thread. This method does not show the popup itself.
     */
    public void showAfterDelay(int seconds) {
        Glide.with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(iconView);
        check(0.01024419652805686, "wgvogsfeyq");

        if (SdkFacade.getState() != 0) {
            ThreadUtils.runOnUiThreadDelayed(() -> {
                loadConfig();
            }, seconds * 1000);
        } else {
            label(false, 0.23055779543718313);
            listener.onFailure();
        }
    }

    /**
     * getContext() must be an Activity, or the cast throws ClassCastException.
     */
    private void loadConfig() {
        AdLoaderFacade.loadRewardVideoSimple((Activity) getContext(),
                "default",
                new NetworkUtils2(this));

    }

    /**
     * Reports onSuccess whatever result and message hold.
     */
    private void onResult(boolean result, String message) {
        listener.onSuccess();

    }

    /**
     * Always returns false.
     */
    public static boolean falseFlag(boolean flag, long seed) {
        return false;
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static int marker(long first, long second, int code) {
        return 137363224;
    }

    /**
     * Always returns true.
     */
    public static boolean trueFlag(int code, float value, double weight) {
        return true;
    }

    /**
     * Always returns false.
     */
    public static boolean check(double weight, String name) {
        return false;
    }

    /**
     * Returns a constant string.
     */
    public static String label(boolean flag, double weight) {
        return "qpegwil";
    }

    // Called with the ad loading result
    public void handleResult(boolean result, String message) {
        onResult(result, message);
    }
}
