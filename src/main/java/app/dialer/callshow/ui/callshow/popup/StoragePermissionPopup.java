/*
 * Popup shown when storage permission is missing. It always uses the failure look: the rotating
 * image is hidden, the failure icon is shown, the detail line is hidden and the failure feed ad
 * code loads. The message and the button text fall back to built-in defaults when they are null or
 * empty. The main button first shows the given ad adapter, if there is one, then dismisses. The
 * close icon only dismisses, and taps outside are ignored.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import adapter.BaseAdAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup {

    public StoragePermissionPopup(Context context, String buttonText, BaseAdAdapter feedAdAdapter) {
        // A null message makes the other constructor use its default prompt.
        this(context, null, buttonText, feedAdAdapter);
    }

    public StoragePermissionPopup(Context context, final String message, String buttonText, final BaseAdAdapter feedAdAdapter) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setRotateImage(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        //显示提示文字
        setTextById(R.id.tv01, StringUtils.isEmpty(message) ? "没有存储权限\n会导致设置失败！" : message);
        findViewById(R.id.tv02).setVisibility(View.GONE);

        final Button btn01 = (Button) findViewById(R.id.btn01);
        btn01.setText(StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        QfqFunctionUtil.setClickEvent(btn01, () -> onPermissionClicked(feedAdAdapter));

        ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClicked);

        showFeed("dialer_settingundone_feed");

        setOutSideDismiss(false);

    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onPermissionClicked(BaseAdAdapter feedAdAdapter) {
        // A null adapter just skips the ad, and the popup still dismisses.
        if (feedAdAdapter != null) {
            feedAdAdapter.show();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }
}
