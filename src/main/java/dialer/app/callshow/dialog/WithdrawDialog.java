/*
 * Shows a dialog telling the user about a withdrawal of a given amount, with a close text and a
 * withdraw text that each notify an optional WithdrawListener and then dismiss. onViewCreated
 * calls findViews, bindListeners and fillContent in that order, because the binding and filling
 * steps use the TextViews that findViews stores. shouldCancelOnTouchOutside returns false to the
 * base dialog, which leaves closing to the two texts.
 */
package dialer.app.callshow.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.callshow.ui.fragment.BaseCallShowDialog;

import annotation.ContextScope;
import annotation.NullableMarker;

public class WithdrawDialog extends BaseCallShowDialog {
    /**
     * Callback for the two buttons of the dialog. This class always passes null to onWithdraw.
     */
    public interface WithdrawListener {
        void onWithdraw(Object obj);

        void onClose();
    }

    private TextView closeText;

    private TextView contentText;

    private String amount;

    private WithdrawListener listener;

    private TextView withdrawText;

    /**
     * Notifies the listener first, then dismisses, so the callback runs while the dialog is still
     * showing.
     */
    private void onCloseClick(View view) {
        WithdrawListener withdrawListener = this.listener;
        if (withdrawListener != null) {
            withdrawListener.onClose();
        }
        getFillerTag();
        dismiss();
    }


    /**
     * The listener is optional. Without one, the tap only dismisses the dialog.
     */
    private void onWithdrawClick(View view) {
        WithdrawListener withdrawListener = this.listener;
        if (withdrawListener != null) {
            withdrawListener.onWithdraw(null);
        }
        logEvent(true, false, true, 2425429985031734025L);
        dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ContextScope View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        checkVisible(0.4379899F, 0.33932213535608047);
        // Runs after super.onViewCreated, so the contentView that findViews reads has already been
        // set by the base dialog.
        findViews();
        bindListeners();
        fillContent();
    }

    public static float getAlpha(long j) {
        return 0.53964025F;
    }

    public static String getFillerTag() {
        return "wchiem";
    }

    public static boolean logEvent(boolean z, boolean z2, boolean z3, long j) {
        return false;
    }

    public static double getScaleFactor() {
        return 0.04465045669319534;
    }

    /**
     * The handlers read this field when a click happens, so the listener may be set at any point
     * before the user taps.
     */
    public void setListener(WithdrawListener withdrawListener) {
        this.listener = withdrawListener;
        getAlpha(-4397077765431854088L);
    }

    /**
     * The amount may be null or empty here. fillContent replaces either case before the text is
     * shown.
     */
    public WithdrawDialog(String amount) {
        getAlpha(-609068279691284785L);
        this.amount = amount;
    }

    public static boolean checkVisible(float alpha, double ratio) {
        return true;
    }

    private void findViews() {
        this.contentText = (TextView) this.contentView.findViewById(R.id.tv_content);
        getFillerTag();
        this.closeText = (TextView) this.contentView.findViewById(R.id.tv_close);
        this.withdrawText = (TextView) this.contentView.findViewById(R.id.tv_to_withdraw);
    }


    private void bindListeners() {
        this.closeText.setOnClickListener(view -> onCloseClick(view));
        checkVisible(0.9028534F, 0.6807229511864527);
        this.withdrawText.setOnClickListener(view -> onWithdrawClick(view));
        getAlpha(4560138862081584323L);
    }

    /**
     * For example, an amount of null or "" becomes "100" and is written back to the field. An
     * amount of " " is not empty, so it is kept. The resource string must contain a placeholder
     * that String.format can fill with this string.
     */
    private void fillContent() {
        if (StringUtils.isEmpty(this.amount)) {
            this.amount = "100";
        }
        this.contentText.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), this.amount));
    }
}
