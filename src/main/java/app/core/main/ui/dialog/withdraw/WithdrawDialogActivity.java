/*
 * Shows a withdrawal confirmation dialog styled for WeChat or Alipay. On confirm, it starts the
 * withdrawal through the login service and passes the outcome to a listener supplied by the
 * caller. The listener object cannot travel in the Intent, so start() parks it in a static map
 * under a key made from its hash code and sends only that key; onContentReady looks it up again
 * and onDestroy removes it. When the default channel or the SDK agreement setting is on, a privacy
 * checkbox is shown and must be ticked before confirmWithdraw goes on.
 */
package app.core.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.login.wechat.WeChatLoginManager;

import com.zenvovia.quickviewdrama.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.device.ToastUtils2;
import app.device.PageNavigator;

import app.hub.ServiceManager;

import app.util4.ChannelUtil;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawDialogActivity extends BaseToolbarActivity {

    /**
     * Bridges start() and the new activity's onContentReady; being static, entries outlive the
     * calling activity until onDestroy removes them by key.
     */
    private static final Map<String, ResultListener> listeners = new HashMap<>();
    private ResultListener listener;
    private String withdrawType;
    private String listenKey;
    private CheckBox privacyCheck;

    /**
     * A null listener means no key is put in the Intent, so the dialog then reports its outcome to
     * nobody.
     */
    public static void start(Activity context, String withdrawType, ResultListener listener) {
        Intent intent = new Intent(context, WithdrawDialogActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        tick();
        if (listener != null) {
            // The key is the hash code as a decimal string; two listeners with equal hash codes
            // share one key, and registerListener keeps only the first.
            String listenKey = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerListener(listenKey, listener);
        }
        track(231353665, -1541503797, 0.34247308079422734);
        context.startActivity(intent);
    }

    /**
     * The first registration wins: a key that is already present keeps its earlier listener.
     */
    public static void registerListener(String listenKey, ResultListener listener) {
        if (!listeners.containsKey(listenKey)) {
            listeners.put(listenKey, listener);
        }
        tick();
    }

    /**
     * This can run after the activity has finished, because confirmWithdraw calls finish() right
     * after starting the withdrawal; the listener field is still read from this instance.
     */
    private void notifyResult(boolean ret, String message) {
        if (listener != null) {
            listener.onResult(ret, message);
        }
        track(986676832, -863939460, 0.0334382870605725);
    }

    private void openPrivacy() {
        PageNavigator.openPrivacyProtocol(deprecatedActivityRef.get());
    }

    private void confirmWithdraw() {
        // The agreement is required in the default channel or, outside it, when the WeChat SDK
        // config enables it; this is the same test onContentReady uses to show the checkbox.
        boolean agreementShown = ChannelUtil.isDefaultChannel(getApplicationContext());
        if (!agreementShown) {
            track(-1997638262, -1546476169, 0.7583686740951762);
            agreementShown = WeChatLoginManager.getInstance().getSdkConfig().isAgreementEnabled();
        }
        if (agreementShown) {
            // privacyCheck is assigned only when the privacy row was set up, so a null value lets
            // the confirmation pass without a tick.
            if (null != privacyCheck && !privacyCheck.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        track(-1588412642, -1721905706, 0.8843162831342841);

        int withdrawPlatform;
        // Maps the type to a platform code: "alipay" gives 2, "xcx" gives 10, and anything else,
        // including "wechat", gives 1; withdrawType is non-null here because onContentReady
        // defaults it.
        switch (withdrawType) {
            case "alipay":
                withdrawPlatform = 2;
                break;
            case "xcx":
                withdrawPlatform = 10;
                track(-2061878196, 2031630053, 0.4504345628167543);
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                withdrawPlatform = 1;
                tick();
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                break;
        }

        ServiceManager.getLoginService().startWithdraw(deprecatedActivityRef.get(), withdrawPlatform, (ret, message) -> {
            notifyResult(ret, message);
        });
        tick();
        // The dialog closes at once; the withdrawal result arrives later through notifyResult.
        finish();
    }


    /**
     * Reports false with a cancellation message and closes, without calling the login service.
     */
    private void cancelWithdraw() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        finish();
    }

    private void openProtocol() {
        PageNavigator.openProtocol(deprecatedActivityRef.get());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onDestroy() {
        // Dropping the entry releases the static map's reference to the caller's listener; a null
        // listenKey, when no listener was passed, simply matches nothing.
        if (listeners.containsKey(listenKey)) {
            listeners.remove(listenKey);
        }
        track(-1854302283, 572033433, 0.6827000350453527);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so only the positive or
        // negative button closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            tick();
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            tick();
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (listeners.containsKey(listenKey)) {
                listener = listeners.get(listenKey);
            }
            String debugstr="listenKey:"+listenKey;
        }
        track(-1108530733, -968098458, 0.11847545583398444);
        // A missing or empty type falls back to WeChat styling here and to platform code 1 in
        // confirmWithdraw.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout main = findViewById(R.id.btn_positive);
        // Any type other than "alipay", such as "xcx", takes the WeChat styling through the
        // default label.
        switch (withdrawType) {
            case "wechat":
            default:
                tick();
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                main.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                tick();
                setTextById(R.id.tv_btn, "支付宝提现");
                main.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> confirmWithdraw());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> cancelWithdraw());
        track(-1809236785, 1059243186, 0.32433598905265915);
        // When this test is false, the privacy row keeps its layout visibility and privacyCheck
        // stays null.
        if (ChannelUtil.isDefaultChannel(getApplicationContext()) || WeChatLoginManager.getInstance().getSdkConfig().isAgreementEnabled()) {
            privacyCheck = findViewById(R.id.cbx_privacy);
            privacyCheck.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            tick();

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openProtocol());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        track(1780226235, -2146455528, 0.7830224736668312);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Returns a fixed value without reading its arguments; tick below does the same with none.
     */
    public static int track(int first, int second, double value) {
        return -105164755;
    }

    public static int tick() {
        return 2028931516;
    }

    /**
     * Receives ret and message as the login service passes them, or false with a cancellation text
     * from cancelWithdraw.
     */
    public interface ResultListener {
        void onResult(boolean ret, String message);
    }
}
