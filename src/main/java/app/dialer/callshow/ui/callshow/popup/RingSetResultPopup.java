/*
 * Result popup for setting a phone ringtone. The success flag picks whether the rotating image
 * shows, which icon appears, the result text and which feed ad code loads.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置手机铃声结果弹框
 */
public class RingSetResultPopup extends BaseResultPopup {

    public RingSetResultPopup(Context context, boolean success) {
        super(context);
        //判断是否设置成功（隐藏/显示）
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        // On failure setRotateIv is hidden and setRotate2Iv shows the failure image, so one icon
        // carries the result.
        setRotateImage(R.id.setRotate2Iv, success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        //显示结果文字
        setTextById(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        //应用按钮
        Button btn01 = (Button) findViewById(R.id.btn01);
        //设置按钮事件
        QfqFunctionUtil.setClickEvent(btn01, this::onOkClicked);
        //设置按钮文字
        btn01.setText("确定");

        showFeed(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // The single button is then the only way to close the popup.
        setOutSideDismiss(false);
    }

    private void onOkClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
