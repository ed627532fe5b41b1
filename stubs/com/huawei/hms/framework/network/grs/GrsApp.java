// Stands in for com.huawei.hms.framework.network.grs.GrsApp (Huawei HMS network kit, not on a public
// registry): getBrand gives the brand folder ("honor" + separator on Honor devices, else "").
package com.huawei.hms.framework.network.grs;

import android.os.Build;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "honor".equalsIgnoreCase(Build.BRAND) ? "honor" + separator : "";
    }
}
