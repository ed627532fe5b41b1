/*
 * Shows a diagnostics screen whose contents stay hidden until the confirm button is pressed with
 * the right entry. onCreate wires that button to verifyPassword and one view to a tap counter. On
 * a match, verifyPassword calls showAppInfo, which fills a text block and several InfoListView
 * panels. Some panels are filled at once and others from asynchronous callbacks. Tapping the text
 * block or any list value copies it to the clipboard, and clickCount with lastClickTime carry the
 * tap state between taps.
 */
package app.component.main.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import com.zenvovia.quickviewdrama.R;
import app.component.main.debug.widget.InfoListView;
import app.sdk.activity.tools.jsonviewer.widget.JsonViewerItemView;
import app.login.wechat.WeChatLoginManager;

import app.device.ToastUtils2;

import callback.CallbackRegistry;

import app.config4.PullUpAppConfig;
import app.config4.GetAppJsonConfig;

import app.module4.AdManager;
import app.module4.SdkFacade;

import ads.init.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugInfoActivity extends AppCompatActivity
{
    /**
     * Taps in the current quick run: set to 1 when the gap exceeds 800 ms, reset to 0 after the
     * seventh.
     */
    private int clickCount;
    /**
     * Time of the previous toggle tap in ms; it starts at 0, so the first tap always begins a new
     * run.
     */
    private long lastClickTime;

    private void bindClickListeners()
    {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> onToggleClicked(v));
    }

    private void copyTextOnClick(TextView textView, View v)
    {
        copyToClipboard(textView.getText());
    }

    /**
     * A null context is ignored silently; FLAG_ACTIVITY_NEW_TASK lets callers start this from a
     * non-Activity context such as the application context.
     */
    public static void start(Context context)
    {
        if (context == null)
        {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Runs only after verifyPassword matches. Each panel gets copy-on-click even when left empty,
     * because setJson and addItem are skipped for empty or null data.
     */
    private void showAppInfo()
    {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(SdkFacade.getUserId()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(WeChatLoginManager.getInstance().getSdkConfig().getTag()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(SdkFacade.getAppChannel()).append("\n");
        sb.append("token: ").append(SdkFacade.getChannel()).append("\n");
        sb.append("sdkVersion: ").append(SdkFacade.getBrand()).append("\n");
        // The component version is two fixed literals joined by a hyphen, not a value read at
        // runtime.
        sb.append("componentVersion: ").append("branebex.rvfh0.rrpc6").append("-").append("5.5.8").append("\n");
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(hasDaemon()).append("\n");
        sb.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        tvAppInfo.setText(sb);
        bindCopyOnClick(tvAppInfo);

        InfoListView rvTemplateInfo = findViewById(R.id.rv_template_info);
        rvTemplateInfo.setTextSize(16);

        String json = QfqStringUtil.toJson(AdManager.getInstance().getConfig());
        if (!TextUtils.isEmpty(json))
        {
            rvTemplateInfo.setJson(json);
        }

        bindValueClick(rvTemplateInfo);

        InfoListView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String adToken = SdkFacade.getCachedToken();
        if (!TextUtils.isEmpty(adToken))
        {
            rvAdInfo.setJson(adToken);
        }
        bindValueClick(rvAdInfo);

        InfoListView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);

        // The callback may run after this method returns, so the panel is filled whenever the
        // registry delivers a config, not necessarily before display.
        CallbackRegistry.registerCallback(config ->
        {

            String functionJson = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(functionJson))
            {
                rvFunctionInfo.setJson(functionJson);
            }
        });

        bindValueClick(rvFunctionInfo);

        InfoListView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        rvFunctionInfo2.setTextSize(16);

        // Results arrive through a callback; a null config leaves the panel unchanged.
        PullUpAppConfig.getInstance().fetch(appJsonConfig ->
        {
            if (appJsonConfig != null)
            {
                rvFunctionInfo2.addItem(appJsonConfig);
            }
        });

        bindValueClick(rvFunctionInfo2);

        InfoListView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        rvWithdrawInfo.setTextSize(16);

        GetAppJsonConfig.getInstance().fetch(appJsonConfig ->
        {
            //提现页面配置信息
            if (appJsonConfig != null)
            {
                rvWithdrawInfo.addItem(appJsonConfig);
            }
        });

        bindValueClick(rvWithdrawInfo);
    }

    private void bindValueClick(InfoListView listView)
    {
        listView.setOnValueClickListener(item -> onValueClicked(item));
    }

    /**
     * Returns whether a class of that name can be loaded; any exception, such as
     * ClassNotFoundException, gives false.
     */
    private boolean hasDaemon()
    {

        try
        {
            Class.forName("androidx.tool.kit.cp");
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    // Seven quick taps (each within 800 ms) reset the WeChat login state
    private void onToggleClicked(View v)
    {
        // Example: taps at T, T+500 and T+1400 ms give counts 1, 2, then 1 again, because the last
        // gap of 900 ms exceeds 800.
        if (System.currentTimeMillis() - lastClickTime > 800)
        {
            clickCount = 1;
        }
        else
        {
            clickCount++;
            if (clickCount == 7)
            {
                // After the reset, the next tap yields 1 whether it is quick (0+1) or slow (set to
                // 1), so a fresh run always needs seven taps again.
                clickCount = 0;
                WeChatLoginManager.getInstance().clearWeChatPrefs(getApplicationContext());
                // The flag is written after the WeChat prefs are cleared, and the toast asks the
                // user to reopen the app for the change to apply.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        lastClickTime = System.currentTimeMillis();
    }

    private void verifyPassword()
    {
        int editPwd = R.id.edit_pwd;
        String pwd = ((EditText) findViewById(editPwd)).getText().toString();
        // The typed text is MD5-hashed and its hex digest is compared case-insensitively with a
        // fixed digest. A mismatch does nothing and shows no message. On a match, the input and
        // button are hidden, so showAppInfo cannot be triggered a second time.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd)))
        {
            showAppInfo();
            findViewById(editPwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void onValueClicked(JsonViewerItemView itemView)
    {
        // Copies only the item's value (its right-hand text), not its key.
        copyToClipboard(itemView.getRightText());
    }

    private void bindCopyOnClick(TextView tvAppInfo)
    {
        tvAppInfo.setOnClickListener(v -> copyTextOnClick(tvAppInfo, v));
    }

    private void copyToClipboard(CharSequence text)
    {
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null)
        {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private String getExAdVersion()
    {
        MMKV mmkv = MMKV.defaultMMKV();
        // If nothing is stored under "ev", this returns null, which the StringBuilder in
        // showAppInfo appends as the text null.
        return mmkv.decodeString("ev");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        // No info loads on create; it appears only after the button check passes, while the toggle
        // view works at once.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> verifyPassword());
        bindClickListeners();
    }
}
