package host;

import android.app.Activity;

/** The web screen that hosts a JavaScript bridge: what the page asks of it, and the activity it runs in. */
public interface ActivityCallback {
    Activity getActivity();

    void onReady();

    void onConfigLoaded(String config);

    void onNativeMessage(int type, String data);

    void onResult(String adId, String currentId);

    void onFailed();

    void onRewardGranted();
}
