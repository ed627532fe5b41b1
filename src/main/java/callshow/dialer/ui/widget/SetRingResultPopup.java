/*
 * Result popup shown after setting a call show or a ringtone, with a feed ad under the message.
 * Each of the three constructors chooses the icons, text, visible views and ad code, and wires
 * clicks through QfqFunctionUtil.setClickEvent. The first serves call-show results, the second
 * ringtone results, and the third a failure that needs storage permission, where the confirm
 * button shows an ad adapter before closing. The constructors look up views right after
 * super(context), so they rely on the content view from onCreateContentView being available at
 * that point. Only the first two turn off dismissal by outside taps.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.nativefeed.FeedAdView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.AdRequestBuilder;
import adapter.BaseAdAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SetRingResultPopup extends BasePopupWindow {
    /**
     * Outcome the popup was built for. The permission constructor always sets it to false.
     */
    private boolean success;

    /**
     * On success, shows setRotateIv, the no-coin image, the success text and tv02, with the
     * "succeed" ad code. On failure, hides those, shows the failure icon, a text blaming missing
     * permission or a poor network, and a close icon, with the "undone" ad code.
     */
    public SetRingResultPopup(Context context, boolean success, AdRequestBuilder adPlaceHolder, boolean isMyRing) {
        super(context);
        buildLabel(0.8001097936506429, "bagagwc");
        this.success = success;
        Button confirmButton = (Button) this.findViewById(R.id.btn01);
        this.findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) this.findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        computeSpacing(false, false, 0.05923051045011607);
        ((TextView) this.findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) this.findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);
        confirmButton.setText("确定");
        computeShift("qnuwsmkxxu", 0.46712812997579756, -6729303360363902682L);
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirmClick();
        });
        // Only the failure case gets a close icon. A success popup can close only through the
        // confirm button, because outside taps are disabled below.
        if (!success) {
            ImageView closeBanner = (ImageView) this.findViewById(R.id.iv_close);
            computeSpacing(true, true, 0.38932311998188573);
            closeBanner.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(closeBanner, () -> {
                onCloseClick();
            });
        }

        computeSpacing(false, false, 0.29483553717777355);
        ((FeedAdView) this.findViewById(R.id.feed_view)).setAdCode(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // With outside taps ignored, the user must press a button to close the popup.
        this.setOutSideDismiss(false);
    }

    private void onCloseClick() {
        this.dismiss();
        buildLabel(0.012403693167535201, "qvsjjvuqe");
    }

    private void onDismissClick() {
        this.dismiss();
    }

    private void onRingConfirmClick() {
        this.dismiss();
    }

    private void onConfirmClick() {
        this.dismiss();
        computeShift("vpiumnlju", 0.7918680012969567, 2130663983231791054L);
    }

    /**
     * A non-null adapter is shown before the popup is dismissed. With null, the popup just closes.
     */
    private void onPermissionClick(BaseAdAdapter adAdapter) {
        if (adAdapter != null) {
            double temp = 0.47086978193786344;
            buildLabel(temp, "feqew");
            adAdapter.show();
        }

        this.dismiss();
    }

    @Override
    public View onCreateContentView() {
        // The same layout serves all three constructors. Each one only changes visibility, text
        // and images.
        return this.createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    /**
     * Ringtone variant: success or failure only changes the icons, the title text and the ad code.
     * There is no close icon, and tv02 keeps its visibility from the layout.
     */
    public SetRingResultPopup(Context context, boolean success, boolean isMyRing) {
        super(context);
        computeSpacing(true, true, 0.5837077582190088);
        this.success = success;
        Button confirmButton = (Button) this.findViewById(R.id.btn01);
        this.findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) this.findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) this.findViewById(R.id.tv01)).setText(success ? "铃声设置成功！" : "铃声设置失败");
        computeShift("xqtuwngmb", 0.691046673452098, 2760370714661051649L);
        confirmButton.setText("确定");
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onRingConfirmClick();
        });

        ((FeedAdView) this.findViewById(R.id.feed_view)).setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        this.setOutSideDismiss(false);
        computeShift("sdxvp", 0.20149282911843713, 92287822510388721L);
    }

    /**
     * Permission variant: always a failure view, with a close icon. The confirm button, labelled
     * with the storage-permission prompt, goes to onPermissionClick.
     */
    public SetRingResultPopup(Context context, BaseAdAdapter adapter) {
        super(context);
        success = false;
        buildLabel(0.359409494272353, "wwmgssnfyy");
        Button confirmButton = (Button) this.findViewById(R.id.btn01);
        // success was just set to false, so setRotateIv is always hidden here.
        this.findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) this.findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        ((TextView) this.findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        buildLabel(0.25448878653085205, "litbxwib");
        confirmButton.setText("前往开启存储权限");
        ImageView closeBanner = (ImageView) this.findViewById(R.id.iv_close);
        closeBanner.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeBanner, () -> {
            onDismissClick();
        });

        computeSpacing(false, true, 0.2277901117609562);
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            // The adapter is captured by the lambda as given and may be null. onPermissionClick
            // handles that.
            onPermissionClick(adapter);
        });
        buildLabel(0.9456391636473647, "vadoakwd");
    }

    public static String buildLabel(double ratio, String tag) {
        return "ulkiu";
    }

    public static float computeSpacing(boolean enabled, boolean flag, double ratio) {
        return 0.36847675F;
    }

    public static double computeShift(String seed, double ratio, long salt) {
        return 0.13038708902067386;
    }
}
