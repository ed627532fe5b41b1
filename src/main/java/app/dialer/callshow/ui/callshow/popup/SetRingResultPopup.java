package app.dialer.callshow.ui.callshow.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import event.ForbiddenEvent;

import ads3.AdSdk;

import app.config.AppConfigManager;
import app.module.TabManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置来电秀结果弹框
 */
public class SetRingResultPopup extends BaseResultPopup {

    private boolean allowDismiss = true;

    /**
     * Computed once on the first successful construction and then shared by every later popup in the process.
     * Null means not yet computed, so a later change in tab modules or video loader state is not
     * picked up.
     */
    private static Boolean nativeCjsShown;

    public SetRingResultPopup(Context context, boolean setSuccess, boolean noCoin) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(setSuccess ? View.VISIBLE : View.GONE);
        setRotateImage(R.id.setRotate2Iv, setSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        final Button btn01 = (Button) findViewById(R.id.btn01);
        // Becomes true only if the first successful popup finds the video loader enabled and
        // a tab module is named "native_cjs_show". A failed popup leaves the flag uncomputed for
        // later ones.
        if (nativeCjsShown == null && setSuccess) {
            if (AdSdk.getVideoLoader().isEnabled()) {
                List<IQfqModule> modules = TabManager.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            nativeCjsShown = true;
                            break;
                        }
                    }
                }
            }
            // Keeps the flag non-null. The condition below unboxes it and would throw
            // NullPointerException on null.
            if (nativeCjsShown == null) {
                nativeCjsShown = false;
            }
        }
        if (setSuccess && nativeCjsShown) {
            btn01.setText("去提现");
            String modelName = AppConfigManager.getInstance().getOption();
            //显示成功文字
            setTextById(R.id.tv01, "设置成功！");
            SpannableStringBuilder textBuilder = new SpannableStringBuilder();
            textBuilder.append("恭喜您获得\n");
            // Bold covers only the formatted amount; the span is exclusive at both ends. An option of
            // "0.3" renders as "提现0.3元", and a null option renders "null".
            textBuilder.append(String.format("提现%s元", modelName), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textBuilder.append("的机会");
            // Chained on the returned view, so the layout must contain tv02 or this throws.
            setTextById(R.id.tv02, textBuilder).setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(btn01, () -> onConfirmClicked(context));

        } else {
            btn01.setText("确定");
            //设置按钮事件
            QfqFunctionUtil.setClickEvent(btn01, this::onOkClicked);
            //显示结果文字
            setTextById(R.id.tv01, setSuccess ?
                    "来电秀设置成功！" :
                    "没有权限、网络差\n会导致设置失败！");
        }
        // tv02 shows only on success. In the plain success branch it keeps whatever text the
        // layout gives it.
        findViewById(R.id.tv02).setVisibility(setSuccess ? View.VISIBLE : View.GONE);

        ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClicked);

        // Success and failure report to different feed ad codes.
        showFeed(setSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        setOutSideDismiss(false);
        // The call listener is started only after a successful set. Failure posts nothing.
        if (setSuccess) {
            //来电秀设置成功后启动来电监听
            EventBus.getDefault().post(new ForbiddenEvent("START_CALL_LISTENER", null));
        }
    }

    /**
     * Records the tab value before closing. The host activity is finished only when the context is
     * an Activity; otherwise only the popup closes.
     */
    private void onConfirmClicked(Context context) {
        allowDismiss = false;
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onOkClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
