// Stand-in for the vivo ad SDK (not served by any registry): the click-info text of a clicked ad view.
package app.adutil;

import android.view.View;

import com.vivo.ad.model.ADItemData;

public class AppConfig {
    public static String resolveClickInfo(View view, ADItemData item) {
        return view == null ? "" : view.getWidth() + "*" + view.getHeight();
    }
}
