package support;

import ad.reward.VideoResponseCallback;

import callshow.dialer.ui.widget.SettingShowPopup;

/**
 * Hands the reward video's result to the SettingShowPopup that asked for it.
 */
public class NetworkUtils2 implements VideoResponseCallback {
    private final SettingShowPopup popup;

    public NetworkUtils2(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean success, String code) {
        popup.handleResult(success, code);
    }
}
