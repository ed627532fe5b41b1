package net;

import android.app.Activity;

import app.calc.InitCallback;
import app.qfq.sdk.ContentSdkManager;

/**
 * Entry of the content screens to the content SDK start: the callback hears the result of
 * ContentSdkManager's init (at once when it is known already).
 */
public class NetworkUtil {
    private static final NetworkUtil INSTANCE = new NetworkUtil();

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity, InitCallback callback) {
        ContentSdkManager.getInstance().addCallback(callback);
    }

    public void initialize(Activity activity, InitCallback callback) {
        register(activity, callback);
    }

    public void init(Activity activity, InitCallback callback) {
        register(activity, callback);
    }
}
