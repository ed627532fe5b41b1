package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import callback.JsCallback;
import web.ad.WebAdBridge;

/** The "DRQFQ" bridge of the speed-up web pages: WebAdBridge's page calls, answered by the host's JsCallback. */
public class NetworkUtil extends WebAdBridge {

    public NetworkUtil(Activity activity, JsCallback listener) {
        super(activity, listener);
    }

    public NetworkUtil(Fragment fragment, JsCallback listener) {
        super(fragment, listener);
    }
}
