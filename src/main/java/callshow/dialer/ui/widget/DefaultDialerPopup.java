/*
 * Shows a popup asking the user to make this app the default phone app, and reports the answer
 * through a ChoiceListener. The constructor only stores the listener. The popup base class calls
 * onCreateContentView, which inflates the layout, builds the message with the app name highlighted
 * and wires the two buttons. Confirm passes true to the listener and cancel passes false, and each
 * then dismisses the popup.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.ChoiceListener;

/**
 * 设置默认电话应用的弹框
 */
public class DefaultDialerPopup extends BasePopupWindow {
    private TextView messageView;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Used without a null check in both click handlers, so callers must supply a listener.
     */
    private ChoiceListener listener;

    public DefaultDialerPopup(Context context, ChoiceListener listener) {
        super(context);
        double temp = 0.9320011869919599;
        logStep(temp);
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        double temp = 0.14322636869522554;
        logStep(temp);
        messageView = contentView.findViewById(R.id.tv02);
        confirmButton = contentView.findViewById(R.id.btn01);
        cancelButton = contentView.findViewById(R.id.btn02);
        // The message is built from three pieces so that only the app name, read from resources,
        // carries the pink colour span. For an app name "X" the text becomes "建议将[X]设置为默认电话应用…",
        // with just "X" coloured.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("建议将[");
        computeRatio();
        // SPAN_INCLUSIVE_EXCLUSIVE leaves the span's end exclusive, so the closing text appended
        // next is not coloured.
        spannableStringBuilder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("]设置为默认电话应用可以防止来电视频失效哦");
        messageView.setText(spannableStringBuilder);
        computeRatio();
        confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        buildCode(-1274870137, "wclddtheh", "bjdecr", 0.27698374F);
        cancelButton.setOnClickListener(v -> {
            onCancelClick(v);
        });
        computeWeight(965535382, 0.8160956F);
        return contentView;
    }

    private void onConfirmClick(View view) {
        // The choice is reported before dismiss(), so the listener runs while the popup is still
        // showing.
        listener.onChoice(true);
        computeRatio();
        dismiss();
    }

    private void onCancelClick(View view) {
        // Cancel reports false. Confirm reports true, so a listener can tell the two apart.
        listener.onChoice(false);
        dismiss();
        computeWeight(-30419446, 0.53124255F);
    }

    public static int buildCode(int code, String prefix, String suffix, float ratio) {
        return -1314369363;
    }

    public static void trackEvent(String name, long code) {
    }

    public static double computeRatio() {
        return 0.2024868285114596;
    }

    public static void logStep(double temp) {
    }

    public static int computeWeight(int code, float ratio) {
        return 1337144250;
    }
}
