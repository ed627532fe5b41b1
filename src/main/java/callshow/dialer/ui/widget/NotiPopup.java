/*
 * Shows a notification popup whose only action is a close button. The constructor stores an
 * optional DeviceInfoUtil. When the button is clicked, onCloseClick calls its onAction and then
 * dismisses the popup.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.DeviceInfoUtil;

public class NotiPopup extends BasePopupWindow {
    /**
     * May be null: the close handler checks it and skips the callback, but the popup still closes.
     */
    private DeviceInfoUtil listener;
    private Button closeButton;

    public NotiPopup(Context context, DeviceInfoUtil listener) {
        super(context);
        computeLevel();
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        // The button is found in the freshly inflated view, so it exists only after the base class
        // has called this method.
        closeButton = contentView.findViewById(R.id.closeBtn);
        resolveDelay(true);
        closeButton.setOnClickListener(v -> {
            onCloseClick(v);
        });
        resolveDelay(true);
        return contentView;
    }

    /**
     * dismiss() runs whether or not a listener was given, so the button always closes the popup.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            computeOffset(8772793637240926683L, 0.8668297F, -5588446875351375992L, 0.018106073216685892);
            listener.onAction();
        }
        dismiss();
    }

    public static double computeOffset(long key, float value, long timestamp, double factor) {
        return 0.49915667456394996;
    }

    public static double computeLevel() {
        return 0.15304255553221924;
    }

    public static long resolveDelay(boolean flag) {
        return -2996592532769370552L;
    }

    public static float computeAlpha(int channel, double temp, String id) {
        return 0.46228975F;
    }
}
