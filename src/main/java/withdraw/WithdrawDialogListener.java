/*
 * Connects ad video events to a DayWithdrawDialog: onResponse passes the success flag and message
 * straight to the dialog's onAdResponse, while the show, skip and bar-click events go to
 * AdCallbackHelper along with this listener.
 */
package withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import callback.AdCallbackHelper;
import callback.AdEventHost;

public final class WithdrawDialogListener implements AdEventHost.AdVideoListener {
    public final DayWithdrawDialog dialog;

    public WithdrawDialogListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVideoShow(String adType) {
        AdCallbackHelper.onVideoShow(this, adType);
    }

    @Override
    public final void onResponse(boolean isSuccess, String msg) {
        dialog.onAdResponse(isSuccess, msg);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.onAdVideoBarClick(this);
    }
}
