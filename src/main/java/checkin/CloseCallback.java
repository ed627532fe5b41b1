package checkin;

import app.sdk.newcomer.ui.result.CheckinResultActivity;
import callback.AdEventHost;

/**
 * After the closing full-screen ad, the check-in result dialog finishes with its close data.
 */
public class CloseCallback implements AdEventHost.AdVideoListener {
    private final CheckinResultActivity activity;
    private final String data;

    public CloseCallback(CheckinResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onDataSelected(data, success, null);
    }
}
