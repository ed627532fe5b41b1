// Stands in for com.bytedance.sdk.dp.DPSdk (Pangle content SDK, not served): a small working
// replacement; init loads the stand-in catalogue (catalog.json next to this class) and reports the
// result to the config's init listener.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static Context appContext;
    private static boolean initSuccess;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryImpl();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String msg = "success";
        try {
            DPCatalog.load();
            initSuccess = true;
        } catch (Exception e) {
            initSuccess = false;
            msg = "catalogue unreadable: " + e.getMessage();
        }
        if (config != null && config.initListener != null) config.initListener.onInitComplete(initSuccess, msg);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Registration succeeds once the SDK is initialised. */
    public static IDPLiveService liveService() {
        return listener -> listener.onLiveRegistered(initSuccess);
    }

    static Context context() {
        return appContext;
    }
}
